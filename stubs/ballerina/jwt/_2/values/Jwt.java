// Stand-in for the jwt module's validate and issue functions, on the served JWT library com.auth0:java-jwt:
// validation checks the signature (HMAC shared secret, a PEM certificate or public key file, or a PKCS12 trust store
// entry; JWKS is not supported), the issuer, audience, subject, JWT id, key id, custom claims and the expiry and
// not-before times with the clock skew; issuing signs with a shared secret, a PEM private key file or a PKCS12 key
// store entry.
package ballerina.jwt._2.values;

import ballerina.lang_0046value._0.value;
import ballerina.mime._2.values.Values;
import com.auth0.jwt.JWT;
import com.auth0.jwt.JWTCreator;
import com.auth0.jwt.algorithms.Algorithm;
import com.auth0.jwt.exceptions.JWTCreationException;
import com.auth0.jwt.exceptions.JWTDecodeException;
import com.auth0.jwt.exceptions.SignatureVerificationException;
import com.auth0.jwt.interfaces.Claim;
import com.auth0.jwt.interfaces.DecodedJWT;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ErrorValue;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.cert.CertificateFactory;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.time.Instant;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

public final class Jwt {

    private static final ObjectMapper JSON = new ObjectMapper();

    /** A JWT that can't be issued or is not valid (the jwt module's Error); the message says why. */
    public static final class Invalid extends RuntimeException {
        public Invalid(String message) {
            super(message);
        }
    }

    private Jwt() {
    }

    /**
     * Validates a JWT against a jwt ValidatorConfig record (graphql's JwtValidatorConfig has the same fields) and
     * gives the JSON text of its payload.
     */
    public static String validate(String token, Object config) {
        DecodedJWT jwt;
        try {
            jwt = JWT.decode(token);
        } catch (JWTDecodeException e) {
            throw new Invalid("Invalid JWT: " + e.getMessage());
        }
        Object signatureConfig = Values.field(config, "signatureConfig");
        if (signatureConfig != null) {
            verifySignature(jwt, signatureConfig);
        }
        long now = Instant.now().getEpochSecond();
        long skew = Values.seconds(Values.field(config, "clockSkew"), 0);
        Date expiry = jwt.getExpiresAt();
        if (expiry != null && expiry.toInstant().getEpochSecond() + skew <= now) {
            throw new Invalid("JWT is expired.");
        }
        Date notBefore = jwt.getNotBefore();
        if (notBefore != null && notBefore.toInstant().getEpochSecond() - skew > now) {
            throw new Invalid("JWT is used before Not_Before_Time.");
        }
        expect(config, "issuer", jwt.getIssuer(), "JWT contained invalid issuer name '" + jwt.getIssuer() + "'");
        expect(config, "username", jwt.getSubject(), "JWT contained invalid username '" + jwt.getSubject() + "'");
        expect(config, "jwtId", jwt.getId(), "JWT contained invalid JWT ID '" + jwt.getId() + "'");
        expect(config, "keyId", jwt.getKeyId(), "JWT contained invalid key ID '" + jwt.getKeyId() + "'");
        Object audience = Values.field(config, "audience");
        if (audience != null) {
            List<String> given = jwt.getAudience() == null ? Collections.emptyList() : jwt.getAudience();
            if (Collections.disjoint(Values.strings(audience), given)) {
                throw new Invalid("JWT contained invalid audience.");
            }
        }
        Object customClaims = Values.field(config, "customClaims");
        if (customClaims instanceof Map) {
            for (Map.Entry<?, ?> claim : ((Map<?, ?>) customClaims).entrySet()) {
                Claim actual = jwt.getClaim(claim.getKey().toString());
                if (actual.isMissing() || !tree(toJson(claim.getValue())).equals(tree(actual.toString()))) {
                    throw new Invalid("JWT contained invalid custom claim '" + claim.getKey() + "'");
                }
            }
        }
        return new String(Base64.getUrlDecoder().decode(jwt.getPayload()), StandardCharsets.UTF_8);
    }

    /** Issues a JWT for an http JwtIssuerConfig record (the jwt module's IssuerConfig). */
    public static String issue(Object config) {
        JWTCreator.Builder builder = JWT.create();
        Object customClaims = Values.field(config, "customClaims");
        if (customClaims instanceof Map) {
            builder.withPayload(JSON.convertValue(tree(toJson(customClaims)), Map.class));
        }
        String text;
        if ((text = Values.str(Values.field(config, "issuer"))) != null) {
            builder.withIssuer(text);
        }
        if ((text = Values.str(Values.field(config, "username"))) != null) {
            builder.withSubject(text);
        }
        if ((text = Values.str(Values.field(config, "jwtId"))) != null) {
            builder.withJWTId(text);
        }
        if ((text = Values.str(Values.field(config, "keyId"))) != null) {
            builder.withKeyId(text);
        }
        Object audience = Values.field(config, "audience");
        if (audience != null) {
            builder.withAudience(Values.strings(audience).toArray(new String[0]));
        }
        Instant now = Instant.now();
        builder.withIssuedAt(now)
                .withExpiresAt(now.plusSeconds(Values.seconds(Values.field(config, "expTime"), 300)));
        Object signatureConfig = Values.field(config, "signatureConfig");
        try {
            return builder.sign(signingAlgorithm(signatureConfig));
        } catch (JWTCreationException | IllegalArgumentException e) {
            throw new Invalid("Failed to issue the JWT: " + e.getMessage());
        }
    }

    private static void verifySignature(DecodedJWT jwt, Object signatureConfig) {
        String alg = jwt.getAlgorithm();
        Algorithm algorithm;
        Object secret = Values.field(signatureConfig, "secret");
        if (alg.startsWith("HS")) {
            if (secret == null) {
                throw new Invalid("JWT is signed with '" + alg + "' but no secret is configured.");
            }
            algorithm = hmac(alg, secret.toString());
        } else if (alg.startsWith("RS") || alg.startsWith("ES")) {
            algorithm = publicKeyAlgorithm(alg, publicKey(signatureConfig));
        } else {
            throw new Invalid("Unsupported signing algorithm '" + alg + "'.");
        }
        try {
            algorithm.verify(jwt);
        } catch (SignatureVerificationException e) {
            throw new Invalid("JWT signature validation has failed.");
        }
    }

    private static PublicKey publicKey(Object signatureConfig) {
        Object certFile = Values.field(signatureConfig, "certFile");
        Object trustStoreConfig = Values.field(signatureConfig, "trustStoreConfig");
        try {
            // Only a path string is read here, although the field's type also allows a crypto
            // PublicKey record, which the jwt module uses as the key. A config holding such a
            // record falls through to the trust store, or fails with no public key configured.
            if (certFile instanceof BString) {
                String pem = Files.readString(Path.of(certFile.toString()), StandardCharsets.US_ASCII);
                if (pem.contains("BEGIN CERTIFICATE")) {
                    try (InputStream in = new ByteArrayInputStream(pem.getBytes(StandardCharsets.US_ASCII))) {
                        return CertificateFactory.getInstance("X.509").generateCertificate(in).getPublicKey();
                    }
                }
                X509EncodedKeySpec spec = new X509EncodedKeySpec(pemBody(pem));
                try {
                    return KeyFactory.getInstance("RSA").generatePublic(spec);
                } catch (GeneralSecurityException e) {
                    return KeyFactory.getInstance("EC").generatePublic(spec);
                }
            }
            if (trustStoreConfig != null) {
                KeyStore store = keyStore(Values.field(trustStoreConfig, "trustStore"));
                java.security.cert.Certificate cert = store.getCertificate(
                        Values.str(Values.field(trustStoreConfig, "certAlias")));
                if (cert == null) {
                    throw new Invalid("No certificate under the alias in the trust store.");
                }
                return cert.getPublicKey();
            }
        } catch (java.io.IOException | GeneralSecurityException e) {
            throw new Invalid("Failed to read the public key: " + e.getMessage());
        }
        if (Values.field(signatureConfig, "jwksConfig") != null) {
            throw new Invalid("JWKS signature validation is not supported.");
        }
        throw new Invalid("No public key is configured to validate the JWT signature.");
    }

    private static Algorithm publicKeyAlgorithm(String alg, PublicKey key) {
        if (alg.startsWith("RS") && key instanceof RSAPublicKey) {
            RSAPublicKey rsa = (RSAPublicKey) key;
            switch (alg) {
                case "RS256": return Algorithm.RSA256(rsa, null);
                case "RS384": return Algorithm.RSA384(rsa, null);
                case "RS512": return Algorithm.RSA512(rsa, null);
                default: break;
            }
        } else if (alg.startsWith("ES") && key instanceof ECPublicKey) {
            ECPublicKey ec = (ECPublicKey) key;
            switch (alg) {
                case "ES256": return Algorithm.ECDSA256(ec, null);
                case "ES384": return Algorithm.ECDSA384(ec, null);
                case "ES512": return Algorithm.ECDSA512(ec, null);
                default: break;
            }
        }
        throw new Invalid("Unsupported signing algorithm '" + alg + "' for the configured key.");
    }

    private static Algorithm hmac(String alg, String secret) {
        switch (alg) {
            case "HS256": return Algorithm.HMAC256(secret);
            case "HS384": return Algorithm.HMAC384(secret);
            case "HS512": return Algorithm.HMAC512(secret);
            default: throw new Invalid("Unsupported signing algorithm '" + alg + "'.");
        }
    }

    /** The algorithm of an IssuerSignatureConfig: {algorithm (default RS256), config: secret | key file | key store}. */
    private static Algorithm signingAlgorithm(Object signatureConfig) {
        if (signatureConfig == null) {
            return Algorithm.none();
        }
        String alg = Values.str(Values.field(signatureConfig, "algorithm"));
        alg = alg == null ? "RS256" : alg;
        if (alg.equalsIgnoreCase("NONE")) {
            return Algorithm.none();
        }
        Object keyConfig = Values.field(signatureConfig, "config");
        if (alg.startsWith("HS")) {
            if (!(keyConfig instanceof BString)) {
                throw new Invalid("Signing with '" + alg + "' needs a secret.");
            }
            return hmac(alg, keyConfig.toString());
        }
        Key key = privateKey(keyConfig);
        if (alg.startsWith("RS") && key instanceof RSAPrivateKey) {
            RSAPrivateKey rsa = (RSAPrivateKey) key;
            switch (alg) {
                case "RS256": return Algorithm.RSA256(null, rsa);
                case "RS384": return Algorithm.RSA384(null, rsa);
                case "RS512": return Algorithm.RSA512(null, rsa);
                default: break;
            }
        } else if (alg.startsWith("ES") && key instanceof ECPrivateKey) {
            ECPrivateKey ec = (ECPrivateKey) key;
            switch (alg) {
                case "ES256": return Algorithm.ECDSA256(null, ec);
                case "ES384": return Algorithm.ECDSA384(null, ec);
                case "ES512": return Algorithm.ECDSA512(null, ec);
                default: break;
            }
        }
        throw new Invalid("Unsupported signing algorithm '" + alg + "' for the configured key.");
    }

    /** {keyFile (unencrypted PKCS#8 PEM)} or {keyStore: {path, password}, keyAlias, keyPassword} (PKCS12). */
    private static Key privateKey(Object keyConfig) {
        try {
            Object keyFile = Values.field(keyConfig, "keyFile");
            if (keyFile != null) {
                String pem = Files.readString(Path.of(keyFile.toString()), StandardCharsets.US_ASCII);
                if (!pem.contains("BEGIN PRIVATE KEY")) {
                    throw new Invalid("Only an unencrypted PKCS#8 PEM private key file is supported.");
                }
                PKCS8EncodedKeySpec spec = new PKCS8EncodedKeySpec(pemBody(pem));
                try {
                    return KeyFactory.getInstance("RSA").generatePrivate(spec);
                } catch (GeneralSecurityException e) {
                    return KeyFactory.getInstance("EC").generatePrivate(spec);
                }
            }
            Object keyStore = Values.field(keyConfig, "keyStore");
            if (keyStore != null) {
                Key key = keyStore(keyStore).getKey(Values.str(Values.field(keyConfig, "keyAlias")),
                        String.valueOf(Values.field(keyConfig, "keyPassword")).toCharArray());
                if (key instanceof PrivateKey) {
                    return key;
                }
                throw new Invalid("No private key under the alias in the key store.");
            }
        } catch (java.io.IOException | GeneralSecurityException e) {
            throw new Invalid("Failed to read the private key: " + e.getMessage());
        }
        throw new Invalid("No private key is configured to sign the JWT.");
    }

    /** A PKCS12 key or trust store record {path, password}. */
    private static KeyStore keyStore(Object store) throws java.io.IOException, GeneralSecurityException {
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(Path.of(Values.str(Values.field(store, "path"))))) {
            keyStore.load(in, String.valueOf(Values.field(store, "password")).toCharArray());
        }
        return keyStore;
    }

    private static byte[] pemBody(String pem) {
        return Base64.getMimeDecoder().decode(pem.replaceAll("-----[A-Z ]+-----", ""));
    }

    /** The claim must be the one the config's field names, when the config names one. */
    private static void expect(Object config, String field, String actual, String message) {
        Object configured = Values.field(config, field);
        if (configured != null && !configured.toString().equals(actual)) {
            throw new Invalid(message);
        }
    }



    private static String toJson(Object data) {
        Object text = value.toJsonString(null, data);
        if (text instanceof ErrorValue) {
            throw new Invalid(((ErrorValue) text).getErrorMessage().toString());
        }
        return text.toString();
    }

    private static JsonNode tree(String json) {
        try {
            return JSON.readTree(json);
        } catch (java.io.IOException e) {
            throw new Invalid("Invalid JSON: " + e.getMessage());
        }
    }


}

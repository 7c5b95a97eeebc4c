// Stand-in for the jwt module's table of anonymous types, which other modules look up by hash and shape text.
package ballerina.jwt._2.types;

import ballerina.jwt._2.types.record_types.$anonType$jwksConfig$ValidatorSignatureConfig$_0;
import ballerina.jwt._2.types.record_types.$anonType$trustStoreConfig$ValidatorSignatureConfig$_0;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.ValueCreator;

/**
 * The jwt module's value creator, registered by its configuration step: the JWKS and trust store parts of a
 * validator's signature settings.
 */
public class anon_types extends ValueCreator {

    @Override
    public Type getAnonType(int hash, String shape) {
        switch (hash) {
            case 209164565:
                return $anonType$jwksConfig$ValidatorSignatureConfig$_0.get();
            case -128568456:
                return $anonType$trustStoreConfig$ValidatorSignatureConfig$_0.get();
            default:
                throw new ErrorValue(StringUtils.fromString("no anonymous type in ballerina/jwt:2 for hash " + hash
                        + ": " + shape));
        }
    }
}

/*
 * Defines a runtime object whose GET handler returns HTML content loaded from resources, wrapped
 * in an HTTP Response. After construction, a $init$ call stores a function map, a block map and
 * the auth config taken from the block. The handler then reads the URL and an optional
 * subscription URL from the function map. Calls arrive through call, which dispatches on the
 * method name, and fields are reached by name through get and set. When loading fails, the handler
 * returns an InternalServerError record carrying the error message instead of throwing. Its steps
 * are reported to ObserveUtils as checkpoints between the start and stop of resource observation.
 */
package ballerina.graphql.values;

import ballerina.graphql._1.$_init;
import ballerina.graphql.constants.strings.AuthConfigFieldKey;
import ballerina.graphql.constants.strings.BlockAuthConfigKey;
import ballerina.graphql.constants.strings.BodyFieldKey;
import ballerina.graphql.constants.strings.ContentTypeTextHtmlValue;
import ballerina.graphql.constants.strings.FuncMapFieldKey;
import ballerina.graphql.constants.strings.ObjectCtorBlockFieldKey;
import ballerina.graphql.constants.strings.SourceFileName;
import ballerina.graphql.constants.strings.StatusFieldKey;
import ballerina.graphql.constants.strings.SubscriptionUrlKey;
import ballerina.graphql.constants.strings.UrlKey;
import ballerina.graphql._1.identifiers.constants.DefaultSubscriptionUrlCheckpoint;
import ballerina.graphql._1.identifiers.constants.DefaultUrlCallEndCheckpoint;
import ballerina.graphql._1.identifiers.constants.DefaultUrlCallStartCheckpoint;
import ballerina.graphql._1.identifiers.constants.ErrorMessageCheckpoint;
import ballerina.graphql._1.identifiers.constants.HtmlContentEndCheckpoint;
import ballerina.graphql._1.identifiers.constants.HtmlContentStartCheckpoint;
import ballerina.graphql._1.identifiers.constants.InternalServerErrorCheckpoint;
import ballerina.graphql._1.identifiers.constants.InternalServerErrorEndCheckpoint;
import ballerina.graphql._1.identifiers.constants.ObservedMainFlag;
import ballerina.graphql._1.identifiers.constants.ObservedRemoteFlag;
import ballerina.graphql._1.identifiers.constants.ObservedResourceAccessor;
import ballerina.graphql._1.identifiers.constants.ObservedResourcePath;
import ballerina.graphql._1.identifiers.constants.ObservedServiceName;
import ballerina.graphql._1.identifiers.constants.ResourceEntryCheckpoint;
import ballerina.graphql._1.identifiers.constants.ResponseInitEndCheckpoint;
import ballerina.graphql._1.identifiers.constants.ResponseInitStartCheckpoint;
import ballerina.graphql._1.identifiers.constants.ReturnCheckpoint;
import ballerina.graphql._1.identifiers.constants.SetPayloadCheckpoint;
import ballerina.graphql._1.identifiers.constants.SubscriptionUrlCallEndCheckpoint;
import ballerina.graphql._1.identifiers.constants.SubscriptionUrlCheckpoint;
import ballerina.graphql._1.identifiers.global_vars.$getHtmlContentFromResources_subscriptionUrl;
import ballerina.graphql._1.listener_utils;
import ballerina.http._2.identifiers.global_vars.$InternalServerError_$r$InternalServerError$r$status;
import ballerina.http._2.typedescs.$InternalServerError;
import ballerina.http._2.types.object_types.Response;
import ballerina.http._2.types.record_types.InternalServerError;
import ballerina.http._2.values.$Response;
import ballerina.lang_0046error._0.error;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.BalEnvironment;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.utils.ErrorUtils;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.MappingInitialValueEntry;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.observability.ObserveUtils;

import java.util.concurrent.locks.ReentrantLock;

public class GraphqlHtmlEndpoint extends AbstractObjectValue implements BObject {
    /**
     * Filled in by $init$ from the BlockAuthConfigKey entry of the block map.
     */
    Object authConfig;
    MapValue $map$objectCtor_block;
    /**
     * Holds the settings the GET handler reads: the URL under UrlKey and an optional subscription
     * URL under SubscriptionUrlKey.
     */
    MapValue $map$func$_828;
    public ReentrantLock $lock;

    public GraphqlHtmlEndpoint(Type type) {
        super(type);
        // Each instance gets its own lock when it is constructed.
        this.$lock = new ReentrantLock();
    }

    @Override
    public Object call(Strand strand, String s, Object[] objects) {
        // Only "$init$" and "$gen$$get$&0046" are recognized. "$init$" expects MapValueImpl
        // arguments in objects[0] and objects[1] and yields null; any other name raises an
        // ErrorValue.
        switch (s) {
            case "$init$":
                this.$init$(strand, (MapValueImpl) objects[0], (MapValueImpl) objects[1]);
                return null;
            case "$gen$$get$&0046":
                return this.$gen$$get$_0046(strand);
            default:
                throw new ErrorValue(StringUtils.fromString("No such method: " + s));
        }
    }

    @Override
    public Object get(BString bString) {
        return this.get(bString.getValue());
    }

    /**
     * An unknown field name raises a Ballerina ErrorValue instead of returning null.
     */
    public Object get(String s) {
        switch (s) {
            case "authConfig":
                return this.authConfig;
            case "$map$objectCtor_block":
                return this.$map$objectCtor_block;
            case "$map$func$_828":
                return this.$map$func$_828;
            default:
                throw new ErrorValue(StringUtils.fromString("No such field: " + s));
        }
    }

    @Override
    public void set(BString bString, Object o) {
        String fieldName = bString.getValue();
        // The update check runs before the write; setOnInitialization skips that check and goes
        // straight to the field switch.
        this.checkFieldUpdate(fieldName, o);
        this.set(fieldName, bString, o);
    }

    protected void set(String s, BString bString, Object o) {
        switch (s) {
            case "authConfig":
                this.authConfig = o;
                return;
            case "$map$objectCtor_block":
                // Both map fields are cast to MapValueImpl, so a value of any other type fails
                // here with ClassCastException.
                this.$map$objectCtor_block = (MapValueImpl) o;
                return;
            case "$map$func$_828":
                this.$map$func$_828 = (MapValueImpl) o;
                return;
            default:
                throw new ErrorValue(StringUtils.fromString("No such field: " + s));
        }
    }

    public void setOnInitialization(BString bString, Object o) {
        this.set(bString.getValue(), bString, o);
    }

    /**
     * Order matters: the block map has to be stored before it is read back to extract the auth
     * config, because that read goes through get on the field just set.
     */
    public Object $init$(Strand strand, MapValue $map$func$_828, MapValue objectCtorBlock) {
        this.setOnInitialization(FuncMapFieldKey.s, $map$func$_828);
        this.setOnInitialization(ObjectCtorBlockFieldKey.s, objectCtorBlock);
        Object authConfigValue = ((MapValueImpl) this.get(ObjectCtorBlockFieldKey.s)).get(BlockAuthConfigKey.s);
        this.setOnInitialization(AuthConfigFieldKey.s, authConfigValue);
        return null;
    }

    /**
     * Handles the GET resource: it picks the subscription URL, loads the HTML content, and turns
     * the outcome into either a Response or an InternalServerError record.
     */
    public Object $gen$$get$_0046(Strand strand) {
        ErrorValue errorValue;
        try {
            BString sourceName = SourceFileName.s;
            // Observation starts before any work, so each checkpoint below falls between this
            // start and one of the stop calls; the numeric arguments are fixed values passed to
            // ObserveUtils.
            ObserveUtils.startResourceObservation(new BalEnvironment(strand, $_init.$currentModule, "$gen$$get$&0046",
                    new Parameter[0]), ResourceEntryCheckpoint.v, sourceName, 420L, 9L, ObservedServiceName.v,
                    ObservedResourcePath.v, ObservedResourceAccessor.v, ObservedRemoteFlag.v,
                    ObservedMainFlag.v);
            ObserveUtils.recordCheckpoint(new BalEnvironment(strand, $_init.$currentModule, null, null),
                    HtmlContentStartCheckpoint.v, sourceName, 421L, 41L);
            MapValueImpl funcMap = (MapValueImpl) this.get(FuncMapFieldKey.s);
            Object htmlContent;
            // Without a configured subscription URL, the default one is derived from the URL
            if (funcMap.get(SubscriptionUrlKey.s) == null) {
                ObserveUtils.recordCheckpoint(new BalEnvironment(strand, $_init.$currentModule, null, null),
                        DefaultSubscriptionUrlCheckpoint.v, sourceName, 423L, 47L);
                MapValueImpl urlMap = (MapValueImpl) this.get(FuncMapFieldKey.s);
                BString url = (BString) urlMap.get(UrlKey.s);
                // The default subscription URL comes from a module-level function value applied to
                // the strand and the URL, and its result is passed on without any check.
                Object subscriptionUrl = $getHtmlContentFromResources_subscriptionUrl.v.function.apply(new Object[]{strand,
                        url});
                ObserveUtils.recordCheckpoint(new BalEnvironment(strand, $_init.$currentModule, null, null),
                        DefaultUrlCallStartCheckpoint.v, sourceName, 423L, 19L);
                // Both branches end in the same loader call with the same URL; they differ only in
                // where the subscription URL comes from.
                Object content = listener_utils.getHtmlContentFromResources(strand, url, subscriptionUrl);
                ObserveUtils.recordCheckpoint(new BalEnvironment(strand, $_init.$currentModule, null, null),
                        DefaultUrlCallEndCheckpoint.v, sourceName, 423L, 19L);
                htmlContent = content;
            } else {
                ObserveUtils.recordCheckpoint(new BalEnvironment(strand, $_init.$currentModule, null, null),
                        SubscriptionUrlCheckpoint.v, sourceName, 422L, 47L);
                // This branch reads the function map field twice more; each read returns the map
                // stored by $init$.
                MapValueImpl urlMap = (MapValueImpl) this.get(FuncMapFieldKey.s);
                BString url = (BString) urlMap.get(UrlKey.s);
                MapValueImpl subscriptionUrlMap = (MapValueImpl) this.get(FuncMapFieldKey.s);
                Object content = listener_utils.getHtmlContentFromResources(strand, url,
                        subscriptionUrlMap.get(SubscriptionUrlKey.s));
                ObserveUtils.recordCheckpoint(new BalEnvironment(strand, $_init.$currentModule, null, null),
                        SubscriptionUrlCallEndCheckpoint.v, sourceName, 422L, 19L);
                htmlContent = content;
            }
            ObserveUtils.recordCheckpoint(new BalEnvironment(strand, $_init.$currentModule, null, null),
                    HtmlContentEndCheckpoint.v, sourceName, 421L, 41L);
            Object result;
            // The loader may return an error value instead of content. That case becomes an
            // InternalServerError record as the return value rather than a thrown error.
            if (!(htmlContent instanceof BError)) {
                ObserveUtils.recordCheckpoint(new BalEnvironment(strand, $_init.$currentModule, null, null),
                        ResponseInitStartCheckpoint.v, sourceName, 429L, 38L);
                // The Response is created and then initialized through its own $init$ method
                // before setPayload is called on it.
                $Response response = new $Response(Response.get());
                ((BObject) response).call(strand, "$init$", new Object[0]);
                ObserveUtils.recordCheckpoint(new BalEnvironment(strand, $_init.$currentModule, null, null),
                        ResponseInitEndCheckpoint.v, sourceName, 429L, 38L);
                BObject responseObject = response;
                Object[] payloadArgs = new Object[2];
                // Non-error content is assumed to be a BString; any other type fails this cast
                // with ClassCastException.
                payloadArgs[0] = (BString) htmlContent;
                // The second payload argument is the ContentTypeTextHtmlValue constant, which
                // setPayload receives alongside the content.
                payloadArgs[1] = ContentTypeTextHtmlValue.value;
                responseObject.call(strand, "setPayload", payloadArgs);
                ObserveUtils.recordCheckpoint(new BalEnvironment(strand, $_init.$currentModule, null, null),
                        SetPayloadCheckpoint.v, sourceName, 431L, 20L);
                result = responseObject;
            } else {
                ObserveUtils.recordCheckpoint(new BalEnvironment(strand, $_init.$currentModule, null, null),
                        InternalServerErrorCheckpoint.v, sourceName, 425L, 24L);
                TypedescValue errorTypedesc = new $InternalServerError(InternalServerError.get());
                BString bodyKey = BodyFieldKey.s;
                // The record body is only the error's message string, not the error value itself.
                BString message = error.message(strand, (ErrorValue) htmlContent);
                ObserveUtils.recordCheckpoint(new BalEnvironment(strand, $_init.$currentModule, null, null),
                        ErrorMessageCheckpoint.v, sourceName, 426L, 27L);
                BString statusKey = StatusFieldKey.s;
                // The status object comes from applying a global function value to the strand
                // alone.
                BObject status = (BObject) $InternalServerError_$r$InternalServerError$r$status.v.function.apply(new Object[]{strand});
                ObserveUtils.recordCheckpoint(new BalEnvironment(strand, $_init.$currentModule, null, null),
                        InternalServerErrorEndCheckpoint.v, sourceName, 425L, 24L);
                BMapInitialValueEntry[] entries = new BMapInitialValueEntry[2];
                entries[0] = new MappingInitialValueEntry.KeyValueEntry(bodyKey, message);
                entries[1] = new MappingInitialValueEntry.KeyValueEntry(statusKey, status);
                // The two entries are the initial values for instantiating the record type, so the
                // result takes its body and status from them.
                result = errorTypedesc.instantiate((BInitialValueEntry[]) (Object) entries);
            }
            ObserveUtils.recordCheckpoint(new BalEnvironment(strand, $_init.$currentModule, null, null),
                    ReturnCheckpoint.v, sourceName, 432L, 10L);
            // Both success paths stop observation normally before returning; failures reach
            // stopObservationWithError below instead.
            ObserveUtils.stopObservation(new BalEnvironment(strand, $_init.$currentModule, "$gen$$get$&0046",
                    new Parameter[0]));
            return result;
        } catch (ErrorValue caught) {
            errorValue = caught;
        } catch (StackOverflowError stackOverflowError) {
            errorValue = ErrorUtils.trapError(stackOverflowError);
        }
        ObserveUtils.stopObservationWithError(new BalEnvironment(strand, $_init.$currentModule, "$gen$$get$&0046",
                new Parameter[0]), errorValue);
        // The error is rethrown only after the observation has been closed with it, so the caller
        // still receives the failure.
        throw (BError) errorValue;
    }
}

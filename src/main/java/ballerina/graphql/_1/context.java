package ballerina.graphql._1;

import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ValueCreator;

public class context {
/**
 * The default contextInit of a service: a new, empty Context for every request, whatever the
 * request context and request hold.
 */
public static Object initDefaultContext (Strand $strand, BObject requestContext, BObject request)
{
return ValueCreator.getValueCreator(ValueCreator.getLookupKey(GraphqlModule.module)).createObjectValue("Context", $strand, new Object[]{});
    }
}

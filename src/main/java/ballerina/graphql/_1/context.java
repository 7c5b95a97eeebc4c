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
BObject context = new ballerina.graphql.values.$Context(ballerina.graphql._1.types.object_types.Context.get()); context.call($strand, "$init$"); return context;
    }
}

package ballerina.graphql._1;

import ballerina.graphql._1.types.object_types.Context;
import ballerina.graphql.values.$Context;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.scheduling.Strand;

public class context {
/**
 * The default contextInit of a service: a new, empty Context for every request, whatever the
 * request context and request hold.
 */
public static Object initDefaultContext (Strand $strand, BObject requestContext, BObject request)
{
BObject context = new $Context(Context.get());
// The object's $init$ runs before it is handed out; each call builds a fresh Context.
context.call($strand, "$init$");
return context;
    }
}

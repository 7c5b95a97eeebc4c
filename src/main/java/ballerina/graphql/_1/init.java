/*
 * Module initialisation reads the observability switches into global flags and then registers this
 * module with the native utilities. Metrics and tracing are queried only when observability is on;
 * otherwise they are set to false.
 */
package ballerina.graphql._1;

import ballerina.graphql._1.identifiers.global_vars.metricsEnabled;
import ballerina.graphql._1.identifiers.global_vars.observabilityEnabled;
import ballerina.graphql._1.identifiers.global_vars.tracingEnabled;
import ballerina.observe._1.commons;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.BalEnvironment;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.utils.ErrorUtils;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.stdlib.graphql.runtime.utils.ModuleUtils;

public class init {
public static Object init (Strand $strand)
{
Object $returnValue = null;
observabilityEnabled.v=commons.isObservabilityEnabled($strand);
                      metricsEnabled.v=observabilityEnabled.v?commons.isMetricsEnabled($strand):false;
                      tracingEnabled.v=observabilityEnabled.v?commons.isTracingEnabled($strand):false;
                      // Registration runs only after all three flags are set, and any error it
                      // raises propagates out of init.
                      setModule($strand);
                      return $returnValue;
    }
public static Object setModule (Strand $strand)
{
Object $returnValue = null;
try {
// The environment handed to the native call carries the current strand and module, the function
// name setModule and an empty parameter list.
ModuleUtils.setModule(new BalEnvironment($strand,$_init.$currentModule,"setModule",new Parameter[]{}));}
catch (ErrorValue $e) {
// Ballerina errors are rethrown unchanged, stack overflows are trapped into errors, and any other
// Java throwable is wrapped as an interop error.
throw $e;}
catch (StackOverflowError $e) {throw ErrorUtils.trapError($e);}
catch (Throwable $e) {throw ErrorUtils.createInteropError($e);}
return $returnValue;
    }
}

/*
 * Reads deprecation settings for introspection: whether a schema entry is marked deprecated, and
 * whether a field node asks through its arguments to include deprecated items.
 */
package ballerina.graphql._1;

import ballerina.graphql.constants.strings.IncludeDeprecatedKey;
import ballerina.graphql.constants.strings.IsDeprecatedKey;
import ballerina.lang_0046array._0.array;
import ballerina.lang_0046map._0.map;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.utils.MathUtils;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

public class introspection_executor {
public static boolean isDeprecated (Strand $strand, MapValue $param$entry)
{
boolean $returnValue = false;
MapValue entry = $param$entry;
                      // An entry without the deprecation key counts as not deprecated; when the
                      // key is present, its value is converted to a boolean.
                      $returnValue = map.hasKey($strand, (MapValueImpl) entry, IsDeprecatedKey.value)
                              ? TypeChecker.anyToBoolean(map.get($strand, (MapValueImpl) entry, IsDeprecatedKey.value))
                              : false;
                      return $returnValue;
    }
public static boolean includeDeprecated (Strand $strand, BObject $param$fieldNode)
{
boolean $returnValue = false;
BObject fieldNode = $param$fieldNode;
                      // Arguments are scanned in order, and the first one whose name equals the
                      // include-deprecated key decides the result; if none matches, the method
                      // returns false.
                      ArrayValue arguments = (ArrayValue) fieldNode.call($strand, "getArguments", new Object[]{});
                      long length = array.length($strand, arguments);
                      for (long index = 0L; index < length; index = MathUtils.addExact(index, 1L))
{BObject argument = (BObject) arguments.getRefValue(index);
if (!TypeChecker.isEqual((BString) argument.call($strand, "getName", new Object[]{}), IncludeDeprecatedKey.value))
{continue;
}


// A variable-bound argument takes its value from getVariableValue and a literal one from getValue,
// and either value is converted to a boolean.
if ((Boolean) argument.call($strand, "isVariableDefinition", new Object[]{}) == false)
{return TypeChecker.anyToBoolean(argument.call($strand, "getValue", new Object[]{}));
}
                else
{return TypeChecker.anyToBoolean(argument.call($strand, "getVariableValue", new Object[]{}));
}
}
                      return $returnValue;
    }
}

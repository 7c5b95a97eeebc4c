// Stand-in for the websocket module's typedesc of the client ClientConfiguration record: instantiating it builds the
// settings value, with the record's defaults filled in for the fields the entries leave out.
package ballerina.websocket._2.typedescs;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

public class $ClientConfiguration extends TypedescValueImpl {

    public $ClientConfiguration(Type describingType) {
        super(describingType);
    }
}

// Stand-in for the http module's typedesc of the InternalServerError record: instantiating it builds the record value,
// with the record's defaults (the status object) filled in.
package ballerina.http._2.typedescs;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

public class $InternalServerError extends TypedescValueImpl {

    public $InternalServerError(Type describingType) {
        super(describingType);
    }
}

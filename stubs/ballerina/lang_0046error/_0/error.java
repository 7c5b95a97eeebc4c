// Stand-in for the lang.error module's functions that graphql calls.
package ballerina.lang_0046error._0;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ErrorValue;

public class error {

    public static BString message(Strand strand, ErrorValue error) {
        return error.getErrorMessage();
    }
}

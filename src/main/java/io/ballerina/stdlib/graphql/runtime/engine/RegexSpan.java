package io.ballerina.stdlib.graphql.runtime.engine;

import ballerina.lang_0046regexp._0.types.object_types.Span;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ErrorValue;

/**
 * A lang.regexp `Span`: the part of a string a regular expression (group) matched, as handed to a
 * replacement function of `replaceAll` (members of `regexp:Groups`).
 */
public class RegexSpan extends AbstractObjectValue implements BObject {

    private final String input;
    private final long startIndex;
    private final long endIndex;

    public RegexSpan(String input, int startIndex, int endIndex) {
        super(Span.get());
        this.input = input;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    @Override
    public Object call(Strand strand, String methodName, Object... args) {
        if ("substring".equals(methodName)) {
            return StringUtils.fromString(input.substring((int) startIndex, (int) endIndex));
        }
        throw new ErrorValue(StringUtils.fromString("No such method: " + methodName));
    }

    @Override
    public Object get(BString fieldName) {
        switch (fieldName.getValue()) {
            case "startIndex":
                return startIndex;
            case "endIndex":
                return endIndex;
            default:
                throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName.getValue()));
        }
    }

    @Override
    public void set(BString fieldName, Object value) {
        checkFieldUpdate(fieldName.getValue(), value);
        throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName.getValue()));
    }
}

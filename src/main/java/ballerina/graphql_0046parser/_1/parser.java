/*
 * Works in two stages: graphql-java builds a syntax tree, then a private per-call instance walks
 * it from the document through operations, selections and directives down to nested argument
 * values. That instance owns the source text, the list of document problems and a line-start table
 * built on first use. Each builder reports problems through addError and carries on, so one
 * DocumentNode can hold many of them. Only a parse failure or a definition that is neither an
 * operation nor a fragment ends the walk with an error value. The text is read again where the
 * tree lacks detail, such as input field name positions.
 */
package ballerina.graphql_0046parser._1;

import ballerina.graphql_0046parser._1.values.$ArgumentNode;
import ballerina.graphql_0046parser._1.values.$DirectiveNode;
import ballerina.graphql_0046parser._1.values.$DocumentNode;
import ballerina.graphql_0046parser._1.values.$FieldNode;
import ballerina.graphql_0046parser._1.values.$FragmentNode;
import ballerina.graphql_0046parser._1.values.$Node;
import ballerina.graphql_0046parser._1.values.$OperationNode;
import ballerina.graphql_0046parser._1.values.$VariableNode;

import graphql.language.Argument;
import graphql.language.ArrayValue;
import graphql.language.BooleanValue;
import graphql.language.Definition;
import graphql.language.Directive;
import graphql.language.Document;
import graphql.language.EnumValue;
import graphql.language.Field;
import graphql.language.FloatValue;
import graphql.language.FragmentDefinition;
import graphql.language.FragmentSpread;
import graphql.language.InlineFragment;
import graphql.language.IntValue;
import graphql.language.ListType;
import graphql.language.NonNullType;
import graphql.language.NullValue;
import graphql.language.ObjectField;
import graphql.language.ObjectValue;
import graphql.language.OperationDefinition;
import graphql.language.Selection;
import graphql.language.SelectionSet;
import graphql.language.SourceLocation;
import graphql.language.StringValue;
import graphql.language.Type;
import graphql.language.TypeName;
import graphql.language.Value;
import graphql.language.VariableDefinition;
import graphql.language.VariableReference;
import graphql.parser.InvalidSyntaxException;
import graphql.parser.Parser;
import graphql.parser.ParserEnvironment;
import graphql.parser.ParserOptions;
import graphql.parser.exceptions.ParseCancelledException;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Entry point of the graphql parser sub-module: parses a GraphQL executable document into this module's
 * document nodes. The lexing and parsing of the text is done by graphql-java's parser; its syntax tree is then
 * turned into DocumentNode, OperationNode, FieldNode, FragmentNode, ArgumentNode, DirectiveNode and VariableNode
 * values with their source locations, and the document-level problems (duplicate operation, fragment,
 * variable, argument and input field names, an anonymous operation that is not alone) are listed on the
 * DocumentNode.
 */
public class parser {

    /** Name given to an operation that has none; equal to graphql's GraphqlAnonymousOperation. */
    static final String ANONYMOUS_OPERATION = "anonymous";

    /**
     * Used only by describeToken to class a token as a name, an integer or a float; FLOAT also
     * matches every integer, so INT must be tried first.
     */
    private static final Pattern NAME = Pattern.compile("[_A-Za-z][_0-9A-Za-z]*");
    private static final Pattern INT = Pattern.compile("-?(0|[1-9][0-9]*)");
    private static final Pattern FLOAT = Pattern.compile("-?(0|[1-9][0-9]*)(\\.[0-9]+)?([eE][+-]?[0-9]+)?");
    /**
     * Picks the unrecognised text out of a lexer message; DOTALL lets the captured text span line
     * ends, and the greedy group runs to the last "'' at line" in the message.
     */
    private static final Pattern BAD_TOKEN = Pattern.compile("token recognition error at: '(.*)'' at line",
            Pattern.DOTALL);

    /**
     * The whole document text, kept to map locations to offsets and to read tokens and input field
     * names that the syntax tree does not give.
     */
    private final String text;
    /**
     * Document-level problems in the order found; filled by addError during the walk and handed to
     * the DocumentNode at the end.
     */
    private final List<Object> errors = new ArrayList<>();
    /** Offsets in text at which its lines start, found on first use. */
    private int[] lineStarts;

    /**
     * Only parse creates instances, one per document, so errors and the line table never mix
     * documents.
     */
    private parser(String text) {
        this.text = text;
    }

    /**
     * Parses the document. The result is the DocumentNode, or, for a syntax error (including a type system
     * definition, since only executable documents are accepted), an error of the parser Error type whose
     * message reads like `Syntax Error: Unexpected Name "x".` and whose detail holds the location of the
     * offending token under "locations".
     */
    public static Object parse(Strand $strand, BString document) {
        String text = document.getValue();
        Document parsed;
        try {
            // Failures surface as exceptions: an InvalidSyntaxException, including its
            // ParseCancelledException subclass, gets a described message and location.
            parsed = Parser.parse(ParserEnvironment.newParserEnvironment().document(text)
                    .parserOptions(ParserOptions.getDefaultOperationParserOptions()).build());
        } catch (InvalidSyntaxException e) {
            return syntaxError(e);
        } catch (RuntimeException e) {
            // Any other runtime failure from the parser becomes a syntax error carrying the
            // exception's message and no locations.
            return $Node.error("Syntax Error: " + e.getMessage(), List.of());
        }
        return new parser(text).document(parsed);
    }

    private Object document(Document parsed) {
        // Counted before the walk because an anonymous operation is judged against all operations,
        // later ones included: in "{ a } query B { b }" the count is 2, so the first operation is
        // flagged though B comes after it.
        long operationCount = parsed.getDefinitions().stream().filter(d -> d instanceof OperationDefinition).count();
        List<Object> operations = new ArrayList<>();
        Map<String, $OperationNode> operationsByName = new LinkedHashMap<>();
        Map<String, Object> fragments = new LinkedHashMap<>();
        for (Definition<?> definition : parsed.getDefinitions()) {
            if (definition instanceof OperationDefinition) {
                $OperationNode operation = operation((OperationDefinition) definition);
                String name = operation.getName(null).getValue();
                // Tested on the tree's name, not the string: an unnamed operation is called
                // "anonymous" but never enters operationsByName, so it cannot clash with an
                // operation really named anonymous, and two unnamed operations each get the
                // anonymous-operation error rather than a duplicate-name one.
                if (((OperationDefinition) definition).getName() == null) {
                    if (operationCount > 1) {
                        addError("This anonymous operation must be the only defined operation.",
                                operation.getLocation(null));
                    }
                } else if (operationsByName.containsKey(name)) {
                    // The error gives the first operation's location, then the duplicate's; the
                    // map keeps the first.
                    addError("There can be only one operation named \"" + name + "\".",
                            operationsByName.get(name).getLocation(null), operation.getLocation(null));
                } else {
                    operationsByName.put(name, operation);
                }
                // Every operation, duplicates and misplaced anonymous ones included, stays in the
                // list in document order.
                operations.add(operation);
            } else if (definition instanceof FragmentDefinition) {
                FragmentDefinition fragment = (FragmentDefinition) definition;
                $FragmentNode node = new $FragmentNode(bstring(fragment.getName()),
                        bstring(fragment.getTypeCondition().getName()), false, location(fragment.getSourceLocation()),
                        selections(fragment.getSelectionSet()),
                        directives(fragment.getDirectives(), "FRAGMENT_DEFINITION"));
                // On a repeated name the first fragment stays in the map; the later one is
                // reported and then dropped, so it appears nowhere in the result.
                if (fragments.containsKey(fragment.getName())) {
                    addError("There can be only one fragment named \"" + fragment.getName() + "\".",
                            (($FragmentNode) fragments.get(fragment.getName())).getLocation(null),
                            node.getLocation(null));
                } else {
                    fragments.put(fragment.getName(), node);
                }
            } else {
                // Any other definition, such as a type system one, ends the walk: errors gathered
                // so far are dropped and a syntax error names the token at the definition's start,
                // so "type Query { a: Int }" gives: Syntax Error: Unexpected Name "type".
                return $Node.error("Syntax Error: Unexpected " + tokenAt(definition.getSourceLocation()) + ".",
                        locations(location(definition.getSourceLocation())));
            }
        }
        return new $DocumentNode(operations, fragments, errors);
    }

    private $OperationNode operation(OperationDefinition operation) {
        // The operation enum name in lower case, so QUERY becomes "query"; its upper-case form is
        // the location string given to the operation's directives.
        String kind = operation.getOperation().name().toLowerCase(Locale.ROOT);
        Map<String, Object> variables = new LinkedHashMap<>();
        for (VariableDefinition definition : operation.getVariableDefinitions()) {
            // A default value becomes an argument node named after the variable and starting where
            // the default value starts; the type is kept as normalised text from typeName.
            $VariableNode variable = new $VariableNode(bstring(definition.getName()),
                    location(definition.getSourceLocation()), bstring(typeName(definition.getType())),
                    definition.getDefaultValue() == null ? null
                            : argument(definition.getName(), definition.getDefaultValue().getSourceLocation(),
                                       definition.getDefaultValue()),
                    directives(definition.getDirectives(), "VARIABLE_DEFINITION"));
            // A repeated variable is reported with the first and second locations; only the first
            // stays in the map, which is then made read-only for the operation.
            if (variables.containsKey(definition.getName())) {
                addError("There can be only one variable named \"$" + definition.getName() + "\".",
                        (($VariableNode) variables.get(definition.getName())).getLocation(null),
                        variable.getLocation(null));
            } else {
                variables.put(definition.getName(), variable);
            }
        }
        return new $OperationNode(bstring(operation.getName() == null ? ANONYMOUS_OPERATION : operation.getName()),
                bstring(kind), location(operation.getSourceLocation()),
                $Node.readOnlyMap($Node.Types.VARIABLES, variables), selections(operation.getSelectionSet()),
                directives(operation.getDirectives(), kind.toUpperCase(Locale.ROOT)));
    }

    private ArrayValueImpl selections(SelectionSet selectionSet) {
        List<Object> nodes = new ArrayList<>();
        // Leaf fields and fragment spreads have no selection set, giving an empty read-only list
        // rather than null.
        if (selectionSet != null) {
            for (Selection<?> selection : selectionSet.getSelections()) {
                nodes.add(selection(selection));
            }
        }
        return $Node.readOnlyList($Node.Types.SELECTIONS, nodes);
    }

    private $Node selection(Selection<?> selection) {
        if (selection instanceof Field) {
            Field field = (Field) selection;
            List<Object> arguments = arguments(field.getArguments());
            // The alias defaults to the field name, so a field without alias has both set to the
            // same text.
            return new $FieldNode(bstring(field.getName()),
                    bstring(field.getAlias() == null ? field.getName() : field.getAlias()),
                    location(field.getSourceLocation()), $Node.readOnlyList($Node.Types.ARGUMENTS, arguments),
                    selections(field.getSelectionSet()), directives(field.getDirectives(), "FIELD"));
        }
        if (selection instanceof FragmentSpread) {
            FragmentSpread spread = (FragmentSpread) selection;
            // A spread only names its fragment: the node has an empty type condition and an empty
            // selection list, and is not inline.
            return new $FragmentNode(bstring(spread.getName()), bstring(""), false, location(spread.getSourceLocation()),
                    selections(null), directives(spread.getDirectives(), "FRAGMENT_SPREAD"));
        }
        // Field and FragmentSpread are handled above, so any other selection is taken to be an
        // inline fragment.
        InlineFragment fragment = (InlineFragment) selection;
        MapValueImpl<BString, Object> location = location(fragment.getSourceLocation());
        return new $FragmentNode(bstring("$inline:" + location.get(StringUtils.fromString("line")) + ":"
                + location.get(StringUtils.fromString("column"))),
                bstring(fragment.getTypeCondition() == null ? "" : fragment.getTypeCondition().getName()), true,
                location, selections(fragment.getSelectionSet()),
                directives(fragment.getDirectives(), "INLINE_FRAGMENT"));
    }

    private ArrayValueImpl directives(List<Directive> directives, String directiveLocation) {
        List<Object> nodes = new ArrayList<>();
        for (Directive directive : directives) {
            List<Object> arguments = arguments(directive.getArguments());
            // Each directive records the location string it was applied at, such as FIELD, QUERY
            // or INLINE_FRAGMENT; its repeated arguments are reported by arguments.
            nodes.add(new $DirectiveNode(bstring(directive.getName()), location(directive.getSourceLocation()),
                    $Node.readOnlyList($Node.Types.ARGUMENTS, arguments), bstring(directiveLocation)));
        }
        return $Node.readOnlyList($Node.Types.DIRECTIVES, nodes);
    }

    /** The argument nodes of a field or directive; an argument given twice is a document error. */
    private List<Object> arguments(List<Argument> given) {
        List<Object> arguments = new ArrayList<>();
        Map<String, $ArgumentNode> byName = new LinkedHashMap<>();
        for (Argument argument : given) {
            $ArgumentNode node = argument(argument.getName(), argument.getSourceLocation(), argument.getValue());
            // putIfAbsent keeps the first node and returns it when the name repeats; the repeat is
            // still added to the list, so both appear on the field or directive.
            $ArgumentNode first = byName.putIfAbsent(argument.getName(), node);
            if (first != null) {
                addError("There can be only one argument named \"" + argument.getName() + "\".",
                        first.getLocation(null), node.getLocation(null));
            }
            arguments.add(node);
        }
        return arguments;
    }

    /**
     * An argument node named `name` that starts at `start`, for the value: a scalar, an enum value, null, a
     * variable reference, or a list / input object whose elements / fields become argument nodes themselves.
     */
    private $ArgumentNode argument(String name, SourceLocation start, Value<?> value) {
        MapValueImpl<BString, Object> valueLocation = location(value.getSourceLocation());
        // For a list element start is null, so both locations are the value's; for a named
        // argument or input field the node location is where the name starts.
        MapValueImpl<BString, Object> location = start == null ? valueLocation : location(start);
        long kind;
        Object result;
        BString variableName = null;
        if (value instanceof VariableReference) {
            // A variable reference has no value of its own; it is identified by variableName, and
            // the variable flag passed below is true only in this branch.
            kind = $ArgumentNode.T_IDENTIFIER;
            result = null;
            variableName = bstring(((VariableReference) value).getName());
        } else if (value instanceof IntValue) {
            kind = $ArgumentNode.T_INT;
            BigInteger number = ((IntValue) value).getValue();
            // bitLength leaves out the sign, so any value from -2^63 to 2^63-1 fits a long:
            // 9223372036854775807 (bitLength 63) stays a long, 9223372036854775808 (bitLength 64)
            // becomes a decimal.
            result = number.bitLength() < 64 ? (Object) number.longValue() : new DecimalValue(new BigDecimal(number));
        } else if (value instanceof FloatValue) {
            kind = $ArgumentNode.T_FLOAT;
            // The literal's BigDecimal is narrowed to a double, so digits beyond double precision
            // are rounded.
            result = ((FloatValue) value).getValue().doubleValue();
        } else if (value instanceof StringValue) {
            kind = $ArgumentNode.T_STRING;
            result = bstring(((StringValue) value).getValue());
        } else if (value instanceof BooleanValue) {
            kind = $ArgumentNode.T_BOOLEAN;
            result = ((BooleanValue) value).isValue();
        } else if (value instanceof EnumValue) {
            // Enum values share the identifier kind with variables and null, but carry their name
            // as the value and no variable name.
            kind = $ArgumentNode.T_IDENTIFIER;
            result = bstring(((EnumValue) value).getName());
        } else if (value instanceof ArrayValue) {
            kind = $ArgumentNode.T_LIST;
            List<Object> elements = new ArrayList<>();
            for (Value<?> element : ((ArrayValue) value).getValues()) {
                // List elements take the enclosing argument's name and no start of their own;
                // nested lists and objects recurse the same way.
                elements.add(argument(name, null, element));
            }
            result = $Node.readOnlyList($Node.Types.ARGUMENTS, elements);
        } else if (value instanceof ObjectValue) {
            kind = $ArgumentNode.T_INPUT_OBJECT;
            List<Object> fields = new ArrayList<>();
            Map<String, $ArgumentNode> byName = new LinkedHashMap<>();
            for (ObjectField field : ((ObjectValue) value).getObjectFields()) {
                // graphql-java gives an input field no location, so its start is recovered from
                // the text before its value; repeated field names in one object are reported like
                // repeated arguments.
                $ArgumentNode node = argument(field.getName(), nameBefore(field.getValue().getSourceLocation()),
                        field.getValue());
                $ArgumentNode first = byName.putIfAbsent(field.getName(), node);
                if (first != null) {
                    addError("There can be only one input field named \"" + field.getName() + "\".",
                            first.getLocation(null), node.getLocation(null));
                }
                fields.add(node);
            }
            result = $Node.readOnlyList($Node.Types.ARGUMENTS, fields);
        } else {
            // NullValue, the only other kind of value
            kind = $ArgumentNode.T_IDENTIFIER;
            // A null literal has a null value and no variable name, which tells it apart from a
            // variable reference of the same kind.
            result = null;
        }
        return new $ArgumentNode(bstring(name), location, valueLocation, kind, result, variableName,
                variableName != null, null, false);
    }

    /** A type reference as written, normalised: `Int`, `Int!`, `[String]`, `[[ID!]]!`. */
    private static String typeName(Type<?> type) {
        if (type instanceof NonNullType) {
            // Unwraps from the outside in: NonNull(List(NonNull(ID))) becomes "[" + "ID!" + "]" +
            // "!", that is "[ID!]!".
            return typeName(((NonNullType) type).getType()) + "!";
        }
        if (type instanceof ListType) {
            return "[" + typeName(((ListType) type).getType()) + "]";
        }
        // Anything that is neither non-null nor list is taken as a named type.
        return ((TypeName) type).getName();
    }

    @SafeVarargs
    private final void addError(String message, MapValueImpl<BString, Object>... locations) {
        // Each error keeps its message and the locations passed, such as the first and the
        // repeated occurrence of a name.
        errors.add($Node.error(message, List.of(locations)));
    }

    /** The syntax error for a graphql-java parse failure, described by its offending token. */
    private static ErrorValue syntaxError(InvalidSyntaxException e) {
        String token = e.getOffendingToken();
        String description;
        // Checked in this order: a cancelled parse keeps its own message, a known offending token
        // is described by kind, and only then is the message searched for unrecognised text.
        if (e instanceof ParseCancelledException) {
            description = e.getMessage();
        } else if (token != null) {
            description = "Unexpected " + describeToken(token) + ".";
        } else {
            Matcher bad = BAD_TOKEN.matcher(e.getMessage() == null ? "" : e.getMessage());
            // An empty capture falls back to the raw message, as describeBadCharacters needs at
            // least one character; for a message holding "token recognition error at: '#'' at
            // line" the description is: Unexpected character "#".
            if (bad.find() && !bad.group(1).isEmpty()) {
                description = describeBadCharacters(bad.group(1));
            } else {
                description = e.getMessage();
            }
        }
        SourceLocation at = e.getLocation();
        // The locations list is empty when the exception carries no location.
        return $Node.error("Syntax Error: " + description, at == null ? List.of() : locations(location(at)));
    }

    /** How a token is named in a syntax error: `<EOF>`, `Name "x"`, `Int "1"`, `String "s"`, or `"}"`. */
    private static String describeToken(String token) {
        if (token.equals("<EOF>")) {
            return token;
        }
        // Block strings are tested before plain strings since both start with a quote; Math.max
        // keeps a bare triple quote or single quote from giving an invalid substring range,
        // yielding an empty String.
        if (token.startsWith("\"\"\"")) {
            return "String \"" + token.substring(3, Math.max(3, token.length() - 3)) + "\"";
        }
        if (token.startsWith("\"")) {
            return "String \"" + token.substring(1, Math.max(1, token.length() - 1)) + "\"";
        }
        // Names are tried before numbers and INT before FLOAT: "true" gives Name "true", "12"
        // gives Int "12", "1.5" gives Float "1.5", and "}" falls through to a quoted "}".
        if (NAME.matcher(token).matches()) {
            return "Name \"" + token + "\"";
        }
        if (INT.matcher(token).matches()) {
            return "Int \"" + token + "\"";
        }
        if (FLOAT.matcher(token).matches()) {
            return "Float \"" + token + "\"";
        }
        return "\"" + token + "\"";
    }

    /** The lexer's complaint about text that is no token: an unterminated string, a bad number or character. */
    private static String describeBadCharacters(String bad) {
        if (bad.startsWith("\"")) {
            return "Unterminated string.";
        }
        // The caller passes only non-empty text, so charAt(0) is in range.
        char first = bad.charAt(0);
        if (first == '-' || Character.isDigit(first)) {
            int end = 1;
            // Takes the longest run of number characters after the first: from "1.2.3x" it reports
            // Invalid number "1.2.3".
            while (end < bad.length() && "0123456789.eE+-".indexOf(bad.charAt(end)) >= 0) {
                end++;
            }
            return "Invalid number \"" + bad.substring(0, end) + "\".";
        }
        // codePointAt keeps a character outside the basic plane whole instead of half a surrogate
        // pair.
        return "Unexpected character \"" + new String(Character.toChars(bad.codePointAt(0))) + "\".";
    }

    /**
     * Where the name of an input object field starts, found in the text before its value (`name: value`):
     * graphql-java gives the field itself no location. The value's location when the text does not read so.
     */
    private SourceLocation nameBefore(SourceLocation valueStart) {
        // In "{x: 1}" the value starts at "1"; stepping back over the space reaches ":", then back
        // over ignored characters and the letter x gives the start of x. Without a colon, or with
        // no name before it, the value's own start is used.
        int end = skipIgnoredBefore(offsetOf(valueStart));
        if (end == 0 || text.charAt(end - 1) != ':') {
            return valueStart;
        }
        end = skipIgnoredBefore(end - 1);
        int start = end;
        while (start > 0 && (Character.isLetterOrDigit(text.charAt(start - 1)) || text.charAt(start - 1) == '_')) {
            start--;
        }
        return start == end ? valueStart : locationOf(start);
    }

    /** The offset before the white space, line ends and commas that end at offset. */
    private int skipIgnoredBefore(int offset) {
        // Spaces, tabs, line ends, commas and the byte order mark are the characters GraphQL
        // ignores between tokens.
        while (offset > 0 && " \t\n\r,\uFEFF".indexOf(text.charAt(offset - 1)) >= 0) {
            offset--;
        }
        return offset;
    }

    /** The offset in text of a line and column (both from 1). */
    private int offsetOf(SourceLocation at) {
        // A missing location maps to the start of the text.
        if (at == null) {
            return 0;
        }
        int[] starts = lineStarts();
        int line = Math.min(Math.max(at.getLine(), 1), starts.length);
        return Math.min(text.length(), starts[line - 1] + Math.max(at.getColumn(), 1) - 1);
    }

    /** The line and column (both from 1) of an offset in text. */
    private SourceLocation locationOf(int offset) {
        int[] starts = lineStarts();
        int line = java.util.Arrays.binarySearch(starts, offset);
        line = line >= 0 ? line : -line - 2;
        return new SourceLocation(line + 1, offset - starts[line] + 1);
    }

    /** The offsets at which the lines of text start (a line ends at "\r\n", "\n" or "\r"). */
    private int[] lineStarts() {
        // Built on first use and then reused for every location lookup on this document.
        if (lineStarts == null) {
            List<Integer> starts = new ArrayList<>();
            starts.add(0);
            for (int i = 0; i < text.length(); i++) {
                char c = text.charAt(i);
                // && binds tighter than ||, so a "\r" counts only when no "\n" follows it:
                // "a\r\nb" gives starts 0 and 3, one line break, not two.
                if (c == '\n' || c == '\r' && (i + 1 >= text.length() || text.charAt(i + 1) != '\n')) {
                    starts.add(i + 1);
                }
            }
            lineStarts = starts.stream().mapToInt(Integer::intValue).toArray();
        }
        return lineStarts;
    }

    /** The token that starts at a location of the document text, named as in a syntax error. */
    private String tokenAt(SourceLocation at) {
        int offset = offsetOf(at);
        int end = offset;
        // A block string runs to its closing triple quote, or to the end of the text when
        // unterminated.
        if (text.startsWith("\"\"\"", offset)) {
            int close = text.indexOf("\"\"\"", offset + 3);
            return describeToken(close < 0 ? text.substring(offset) : text.substring(offset, close + 3));
        }
        if (end < text.length() && text.charAt(end) == '"') {
            end++;
            while (end < text.length() && text.charAt(end) != '"') {
                // A backslash skips the next character, so an escaped quote does not end the
                // string; end + 1 then takes in the closing quote and is clamped for an
                // unterminated string.
                end += text.charAt(end) == '\\' ? 2 : 1;
            }
            return describeToken(text.substring(offset, Math.min(text.length(), end + 1)));
        }
        while (end < text.length() && (Character.isLetterOrDigit(text.charAt(end)) || text.charAt(end) == '_')) {
            end++;
        }
        // When no name character starts at the offset, as at the end of the text, the token is
        // reported as <EOF>.
        return end == offset ? "<EOF>" : describeToken(text.substring(offset, end));
    }

    private static MapValueImpl<BString, Object> location(SourceLocation at) {
        return at == null ? $Node.location(0, 0) : $Node.location(at.getLine(), at.getColumn());
    }

    private static List<MapValueImpl<BString, Object>> locations(MapValueImpl<BString, Object> location) {
        List<MapValueImpl<BString, Object>> locations = new ArrayList<>();
        locations.add(location);
        return locations;
    }

    private static BString bstring(String value) {
        return StringUtils.fromString(value);
    }
}

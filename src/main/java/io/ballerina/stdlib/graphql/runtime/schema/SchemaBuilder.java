/*
 * Turns a GraphQL SDL string into the module's read-only `__Schema` value for introspection, or
 * into an Error value when the text does not parse or breaks a schema rule. createSchema hands the
 * text to a fresh Builder. The Builder sorts the parsed definitions into maps, then adds the
 * built-in scalars, Decimal and Upload when they are referenced, and the introspection types,
 * which are parsed once from a fixed SDL text. It creates one empty `__Type` record per named type
 * before filling any, so forward and cyclic references resolve to existing records, and it caches
 * wrapper records by their printed type text. Every record and list it makes is frozen only at the
 * end, after the root types and meta fields are set, because those later steps still write into
 * records.
 */
package io.ballerina.stdlib.graphql.runtime.schema;

import ballerina.graphql._1.constants.array_types.t50;
import ballerina.graphql._1.constants.array_types.t52;
import ballerina.graphql._1.constants.array_types.t53;
import ballerina.graphql._1.constants.array_types.t56;
import ballerina.graphql._1.constants.array_types.t58;
import ballerina.graphql._1.constants.array_types.t59;
import ballerina.graphql._1.constants.type_ref_types.Error;
import ballerina.graphql._1.types.record_types._ballerina_0047graphql_00581_0058__Directive___readonly_;
import ballerina.graphql._1.types.record_types._ballerina_0047graphql_00581_0058__EnumValue___readonly_;
import ballerina.graphql._1.types.record_types._ballerina_0047graphql_00581_0058__Field___readonly_;
import ballerina.graphql._1.types.record_types._ballerina_0047graphql_00581_0058__InputValue___readonly_;
import ballerina.graphql._1.types.record_types._ballerina_0047graphql_00581_0058__Schema___readonly_;
import ballerina.graphql._1.types.record_types._ballerina_0047graphql_00581_0058__Type___readonly_;
import ballerina.graphql.constants.array_types.ReadonlyFieldArray;
import ballerina.graphql.constants.array_types.ReadonlyInputValueArray;
import ballerina.graphql.constants.strings.DecimalTypeValue;
import ballerina.graphql.constants.strings.EnumKindName;
import ballerina.graphql.constants.strings.InputObjectKindName;
import ballerina.graphql.constants.strings.InterfaceKindName;
import ballerina.graphql.constants.strings.ListKindName;
import ballerina.graphql.constants.strings.MutationOperationName;
import ballerina.graphql.constants.strings.NonNullKindName;
import ballerina.graphql.constants.strings.ObjectLocation;
import ballerina.graphql.constants.strings.QueryTypeNameValue;
import ballerina.graphql.constants.strings.ScalarKindName;
import ballerina.graphql.constants.strings.SchemaFieldValue;
import ballerina.graphql.constants.strings.SubscriptionTypeName;
import ballerina.graphql.constants.strings.TypeFieldName;
import ballerina.graphql.constants.strings.UnionName;
import ballerina.graphql.constants.strings.UploadName;
import ballerina.graphql.values.ReadonlyDirectiveMapValue;
import ballerina.graphql.values.ReadonlyEnumValueMapValue;
import ballerina.graphql.values.ReadonlySchemaMapValue;
import ballerina.graphql.values.ReadonlyTypeMapValue;
import ballerina.graphql.values.__FieldMapValue;
import ballerina.graphql.values.__InputValueMapValue;

import graphql.language.Argument;
import graphql.language.AstPrinter;
import graphql.language.Definition;
import graphql.language.DescribedNode;
import graphql.language.Description;
import graphql.language.Directive;
import graphql.language.DirectiveDefinition;
import graphql.language.DirectiveLocation;
import graphql.language.DirectivesContainer;
import graphql.language.Document;
import graphql.language.EnumTypeDefinition;
import graphql.language.EnumValueDefinition;
import graphql.language.FieldDefinition;
import graphql.language.ImplementingTypeDefinition;
import graphql.language.InputObjectTypeDefinition;
import graphql.language.InputValueDefinition;
import graphql.language.InterfaceTypeDefinition;
import graphql.language.ListType;
import graphql.language.NonNullType;
import graphql.language.ObjectTypeDefinition;
import graphql.language.OperationTypeDefinition;
import graphql.language.SDLExtensionDefinition;
import graphql.language.ScalarTypeDefinition;
import graphql.language.SchemaDefinition;
import graphql.language.StringValue;
import graphql.language.Type;
import graphql.language.TypeDefinition;
import graphql.language.TypeName;
import graphql.language.UnionTypeDefinition;
import graphql.parser.InvalidSyntaxException;
import graphql.parser.Parser;
import graphql.parser.ParserEnvironment;
import graphql.parser.ParserOptions;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BListInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.ListInitialValueEntry;
import io.ballerina.runtime.internal.values.MapValueImpl;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds the `__Schema` record of a service from its schema string, which is GraphQL SDL text.
 *
 * <p>The result is one read-only graph: every named type is a single `__Type` record listed once in
 * `types`, and every reference to it (field and argument types through their NON_NULL and LIST
 * wrappers, `interfaces`, `possibleTypes`, the root operation types) is that same record. So a
 * type's fields can be reached both by following `type`/`ofType` and by looking the name up in
 * `types`. All records and lists are frozen and typed with the module's `& readonly` record and
 * array types. The schema holds the built-in scalars, the module's own scalars the SDL uses
 * (Decimal, Upload), the introspection types, and on the query type the meta fields `__schema`
 * and `__type(name:)`. A default argument value is kept as GraphQL literal text.
 */
public final class SchemaBuilder {

    /**
     * Only the static members are used; the class is never instantiated.
     */
    private SchemaBuilder() {
    }

    /** The introspection types, as the GraphQL specification gives them (within the record shapes). */
    private static final String INTROSPECTION_SDL = String.join("\n",
            "type __Schema {",
            "  description: String",
            "  types: [__Type!]!",
            "  queryType: __Type!",
            "  mutationType: __Type",
            "  subscriptionType: __Type",
            "  directives: [__Directive!]!",
            "}",
            "type __Type {",
            "  kind: __TypeKind!",
            "  name: String",
            "  description: String",
            "  fields(includeDeprecated: Boolean = false): [__Field!]",
            "  interfaces: [__Type!]",
            "  possibleTypes: [__Type!]",
            "  enumValues(includeDeprecated: Boolean = false): [__EnumValue!]",
            "  inputFields(includeDeprecated: Boolean = false): [__InputValue!]",
            "  ofType: __Type",
            "}",
            "enum __TypeKind { SCALAR OBJECT INTERFACE UNION ENUM INPUT_OBJECT LIST NON_NULL }",
            "type __Field {",
            "  name: String!",
            "  description: String",
            "  args(includeDeprecated: Boolean = false): [__InputValue!]!",
            "  type: __Type!",
            "  isDeprecated: Boolean!",
            "  deprecationReason: String",
            "}",
            "type __InputValue {",
            "  name: String!",
            "  description: String",
            "  type: __Type!",
            "  defaultValue: String",
            "}",
            "type __EnumValue {",
            "  name: String!",
            "  description: String",
            "  isDeprecated: Boolean!",
            "  deprecationReason: String",
            "}",
            "type __Directive {",
            "  name: String!",
            "  description: String",
            "  locations: [__DirectiveLocation!]!",
            "  args(includeDeprecated: Boolean = false): [__InputValue!]!",
            "}",
            "enum __DirectiveLocation { QUERY MUTATION SUBSCRIPTION FIELD FRAGMENT_DEFINITION FRAGMENT_SPREAD",
            "  INLINE_FRAGMENT VARIABLE_DEFINITION SCHEMA SCALAR OBJECT FIELD_DEFINITION ARGUMENT_DEFINITION",
            "  INTERFACE UNION ENUM ENUM_VALUE INPUT_OBJECT INPUT_FIELD_DEFINITION }",
            "\"Includes this field or fragment only when the `if` argument is true.\"",
            "directive @include(\"Included when true.\" if: Boolean!) on FIELD | FRAGMENT_SPREAD | INLINE_FRAGMENT",
            "\"Skips this field or fragment when the `if` argument is true.\"",
            "directive @skip(\"Skipped when true.\" if: Boolean!) on FIELD | FRAGMENT_SPREAD | INLINE_FRAGMENT",
            "\"Marks an element of the schema as no longer supported.\"",
            "directive @deprecated(\"Why the element is deprecated and what to use instead.\""
                    + " reason: String = \"No longer supported\")"
                    + " on FIELD_DEFINITION | ARGUMENT_DEFINITION | INPUT_FIELD_DEFINITION | ENUM_VALUE",
            "\"Gives a URL to the specification of a custom scalar's behaviour.\"",
            "directive @specifiedBy(\"The URL of the specification.\" url: String!) on SCALAR",
            "type __MetaFields {",
            "  __schema: __Schema!",
            "  __type(name: String!): __Type",
            "}");

    /**
     * Parsed once when the class loads and shared by every build; builds only read its definitions
     * into their own maps. Its `__MetaFields` type is a carrier for the two meta fields, so that
     * they can be built through the same field() path as any other field.
     */
    private static final Document INTROSPECTION = parse(INTROSPECTION_SDL);
    /**
     * Each is added only when the SDL does not already define a type of that name, so a user's own
     * declaration of one of these scalars keeps its description.
     */
    private static final String[] BUILT_IN_SCALARS = {"Int", "Float", "String", "Boolean", "ID"};
    /** The specification's directives, first in the schema's list whether or not the SDL declares them. */
    private static final String[] BUILT_IN_DIRECTIVES = {"include", "skip", "deprecated", "specifiedBy"};
    /**
     * Name of the carrier type in INTROSPECTION_SDL. build removes it before any record is made,
     * so it never gets a `__Type` record and never appears in `types`.
     */
    private static final String META_FIELDS = "__MetaFields";
    /**
     * Directive looked up on fields, arguments' owners and enum values by putDeprecation, which
     * reads only the first occurrence.
     */
    private static final String DEPRECATED = "deprecated";
    private static final String DEFAULT_DEPRECATION_REASON = "No longer supported";

    /**
     * Member keys of the `__Type`, `__Field`, `__InputValue`, `__EnumValue`, `__Directive` and
     * `__Schema` records, made once so that every put and get uses the same BString.
     */
    private static final BString KIND = StringUtils.fromString("kind");
    private static final BString NAME = StringUtils.fromString("name");
    private static final BString DESCRIPTION = StringUtils.fromString("description");
    private static final BString FIELDS = StringUtils.fromString("fields");
    private static final BString INTERFACES = StringUtils.fromString("interfaces");
    private static final BString POSSIBLE_TYPES = StringUtils.fromString("possibleTypes");
    private static final BString ENUM_VALUES = StringUtils.fromString("enumValues");
    private static final BString INPUT_FIELDS = StringUtils.fromString("inputFields");
    private static final BString OF_TYPE = StringUtils.fromString("ofType");
    private static final BString ARGS = StringUtils.fromString("args");
    private static final BString TYPE = StringUtils.fromString("type");
    private static final BString IS_DEPRECATED = StringUtils.fromString("isDeprecated");
    private static final BString DEPRECATION_REASON = StringUtils.fromString("deprecationReason");
    private static final BString DEFAULT_VALUE = StringUtils.fromString("defaultValue");
    private static final BString LOCATIONS = StringUtils.fromString("locations");
    private static final BString TYPES = StringUtils.fromString("types");
    private static final BString QUERY_TYPE = StringUtils.fromString("queryType");
    private static final BString MUTATION_TYPE = StringUtils.fromString("mutationType");
    private static final BString SUBSCRIPTION_TYPE = StringUtils.fromString("subscriptionType");
    private static final BString DIRECTIVES = StringUtils.fromString("directives");

    /**
     * The `__Schema` record of the SDL, or an error of the module's Error type when the text is not
     * valid SDL or does not describe a valid schema.
     */
    public static Object createSchema(BString sdl) {
        // A new Builder is made per call, since a Builder gathers state across its steps and
        // directives() empties its directive map. A null string is built as empty text.
        try {
            return new Builder().build(sdl == null ? "" : sdl.getValue());
        } catch (InvalidSyntaxException e) {
            // Syntax errors come from the parser and SchemaException from the rule checks in
            // Builder; both carry the same prefix. Other runtime exceptions are not caught here
            // and reach the caller.
            return error("Invalid schema: " + e.getMessage());
        } catch (SchemaException e) {
            return error("Invalid schema: " + e.getMessage());
        }
    }

    /** The SDL text of the schema string; the schema string is already the SDL. */
    public static BString getSdlString(BString encoded) {
        return encoded;
    }

    /**
     * The error has the module's Error type, no cause and an empty anydata map as its detail.
     */
    private static ErrorValue error(String message) {
        return new ErrorValue(Error.get(), StringUtils.fromString(message), null,
                new MapValueImpl<>(new BMapType(PredefinedTypes.TYPE_ANYDATA, false)));
    }

    /**
     * Both the user text and INTROSPECTION_SDL are parsed with the library's default SDL parser
     * options.
     */
    private static Document parse(String text) {
        return Parser.parse(ParserEnvironment.newParserEnvironment().document(text)
                .parserOptions(ParserOptions.getDefaultSdlParserOptions()).build());
    }

    /** A schema that parses but is not valid. */
    private static final class SchemaException extends RuntimeException {
        /**
         * Carries only a message; createSchema turns it into the returned error with an "Invalid
         * schema: " prefix.
         */
        SchemaException(String message) {
            super(message);
        }
    }

    /** One build: collects the definitions, creates a record per named type, then fills them in. */
    private static final class Builder {
        /**
         * Named type definitions by name. Insertion order is kept, and it becomes the order of
         * records in `types`.
         */
        private final Map<String, TypeDefinition<?>> definitions = new LinkedHashMap<>();
        /**
         * Extension definitions by the name they extend, in text order. They are kept apart from
         * the definitions and merged later by fill and implementationsOf.
         */
        private final Map<String, List<TypeDefinition<?>>> extensions = new LinkedHashMap<>();
        /**
         * Directive definitions by name. It holds the user's first, then the introspection ones
         * not already present.
         */
        private final Map<String, DirectiveDefinition> directiveDefinitions = new LinkedHashMap<>();
        /**
         * Root operation keyword, as written in a schema definition or extension, mapped to the
         * named type it points at.
         */
        private final Map<String, String> rootTypeNames = new LinkedHashMap<>();
        /**
         * The single record of each named type. Every reference to that type resolves to this same
         * object.
         */
        private final Map<String, MapValueImpl<BString, Object>> namedTypes = new LinkedHashMap<>();
        /**
         * NON_NULL and LIST records keyed by the printed type text, so identical type references
         * share one wrapper chain.
         */
        private final Map<String, MapValueImpl<BString, Object>> wrapperTypes = new LinkedHashMap<>();
        /**
         * Every map and list the build creates, in creation order. build freezes them all at the
         * end.
         */
        private final List<Object> created = new ArrayList<>();
        /**
         * Description of the non-extension schema definition; it stays null when there is none.
         */
        private Description schemaDescription;
        /**
         * Set by a non-extension schema definition. Once set, rootTypeName no longer falls back to
         * default root type names.
         */
        private boolean schemaDefined;

        Object build(String sdl) {
            // User definitions are read first. So when a name exists on both sides, such as a
            // user-declared built-in directive, the user's definition wins, and user types lead
            // the `types` list.
            readDefinitions(parse(sdl), true);
            for (String scalar : BUILT_IN_SCALARS) {
                definitions.putIfAbsent(scalar, ScalarTypeDefinition.newScalarTypeDefinition().name(scalar).build());
            }
            // Added only when the SDL does not define the scalar and something refers to it, so an
            // SDL that never names them gets no extra types. This must run before INTROSPECTION is
            // read, so that isReferenced sees only the user's definitions, extensions and
            // directives.
            for (String scalar : new String[]{DecimalTypeValue.value.getValue(), UploadName.value.getValue()}) {
                if (!definitions.containsKey(scalar) && isReferenced(scalar)) {
                    definitions.put(scalar, ScalarTypeDefinition.newScalarTypeDefinition().name(scalar).build());
                }
            }
            // With user false, names already present are skipped silently instead of thrown, and
            // the `__` prefix is allowed.
            readDefinitions(INTROSPECTION, false);
            // Removed before records are created, but the definition is kept so that addMetaFields
            // can build its fields later.
            ObjectTypeDefinition metaFields = (ObjectTypeDefinition) definitions.remove(META_FIELDS);

            // All records are created before any is filled, because fill resolves references
            // through namedTypes. For example, a field of type `Post` on a `User` declared before
            // `Post` would otherwise throw "Unknown type".
            for (TypeDefinition<?> definition : definitions.values()) {
                namedTypes.put(definition.getName(), newType(kindOf(definition), definition.getName(),
                        description(definition)));
            }
            // fill also enforces the kind rules, so a bad reference anywhere aborts the whole
            // build.
            for (TypeDefinition<?> definition : definitions.values()) {
                fill(definition);
            }

            // Resolved after fill, because rootTypeName checks each record's kind. Only the query
            // root is required; the mutation and subscription names may come back null.
            String queryName = rootTypeName("query", QueryTypeNameValue.value.getValue(), true);
            String mutationName = rootTypeName(MutationOperationName.value.getValue(), "Mutation", false);
            String subscriptionName = rootTypeName("subscription", SubscriptionTypeName.value.getValue(), false);
            MapValueImpl<BString, Object> queryType = namedTypes.get(queryName);
            // This must follow fill, since addMetaFields copies the query type's already filled
            // field list.
            addMetaFields(queryType, metaFields);

            // The order follows definitions: user types, then the added scalars, then the
            // introspection types.
            List<Object> types = new ArrayList<>(namedTypes.values());
            ReadonlySchemaMapValue<BString, Object> schema =
                    new ReadonlySchemaMapValue<>(_ballerina_0047graphql_00581_0058__Schema___readonly_.get());
            schema.put(DESCRIPTION, schemaDescription == null ? null : text(schemaDescription));
            schema.put(TYPES, list(t50.t, types));
            schema.put(QUERY_TYPE, queryType);
            schema.put(MUTATION_TYPE, mutationName == null ? null : namedTypes.get(mutationName));
            schema.put(SUBSCRIPTION_TYPE, subscriptionName == null ? null : namedTypes.get(subscriptionName));
            // directives() is called once per build, since it removes entries from
            // directiveDefinitions.
            schema.put(DIRECTIVES, list(t59.t, directives()));
            created.add(schema);
            // Freezing waits until here because records are still written after they are created:
            // fill sets members of records made earlier, and addMetaFields replaces the query
            // type's field list. Every value went through created(); anything that is not a map is
            // an array.
            for (Object value : created) {
                if (value instanceof MapValueImpl) {
                    ((MapValueImpl<?, ?>) value).freezeDirect();
                } else {
                    ((ArrayValueImpl) value).freezeDirect();
                }
            }
            return schema;
        }

        /** Sorts the definitions of a document into types, extensions, directives and the schema. */
        private void readDefinitions(Document document, boolean user) {
            for (Definition<?> definition : document.getDefinitions()) {
                if (definition instanceof SchemaDefinition) {
                    SchemaDefinition schemaDefinition = (SchemaDefinition) definition;
                    // An `extend schema` also matches SchemaDefinition. Only a non-extension one
                    // counts toward the single-definition rule, gives the description and turns
                    // off default root names.
                    if (!(definition instanceof SDLExtensionDefinition)) {
                        if (schemaDefined) {
                            throw new SchemaException("There can be only one schema definition");
                        }
                        schemaDefined = true;
                        schemaDescription = schemaDefinition.getDescription();
                    }
                    // Operation types from the definition and all extensions share one map. For
                    // example, `query` named in both `schema` and `extend schema` throws.
                    for (OperationTypeDefinition operation : schemaDefinition.getOperationTypeDefinitions()) {
                        if (rootTypeNames.put(operation.getName(), operation.getTypeName().getName()) != null) {
                            throw new SchemaException("The " + operation.getName()
                                    + " root operation type is defined more than once");
                        }
                    }
                } else if (definition instanceof DirectiveDefinition) {
                    DirectiveDefinition directive = (DirectiveDefinition) definition;
                    // A user duplicate throws. While reading INTROSPECTION, a name already
                    // present, such as a user-declared @deprecated, is skipped so the user's
                    // definition is kept.
                    if (directiveDefinitions.containsKey(directive.getName())) {
                        if (user) {
                            throw new SchemaException("The directive @" + directive.getName()
                                    + " is defined more than once");
                        }
                        continue;
                    }
                    directiveDefinitions.put(directive.getName(), directive);
                } else if (definition instanceof TypeDefinition) {
                    TypeDefinition<?> type = (TypeDefinition<?>) definition;
                    // Only user SDL is checked, which lets the introspection types with `__` names
                    // through.
                    if (user && type.getName().startsWith("__")) {
                        throw new SchemaException("The name \"" + type.getName()
                                + "\" is reserved for introspection");
                    }
                    // An extension may appear before or after the type it extends, since
                    // extensions are only merged once everything has been read.
                    if (definition instanceof SDLExtensionDefinition) {
                        extensions.computeIfAbsent(type.getName(), k -> new ArrayList<>()).add(type);
                    } else if (definitions.putIfAbsent(type.getName(), type) != null && user) {
                        throw new SchemaException("The type \"" + type.getName() + "\" is defined more than once");
                    }
                } else {
                    // For example, an operation or a fragment placed in the SDL ends up here.
                    throw new SchemaException("A schema can hold only type system definitions");
                }
            }
        }

        /** Whether any field, argument, input field or directive argument refers to the named type. */
        private boolean isReferenced(String name) {
            // Extensions are searched too, so a scalar used only inside an `extend type` still
            // counts as referenced.
            List<TypeDefinition<?>> all = new ArrayList<>(definitions.values());
            extensions.values().forEach(all::addAll);
            for (TypeDefinition<?> definition : all) {
                for (FieldDefinition field : fieldsOf(definition)) {
                    // namedTypeName strips every wrapper, so `[X!]!` counts as a reference to X.
                    if (name.equals(namedTypeName(field.getType()))) {
                        return true;
                    }
                    for (InputValueDefinition argument : field.getInputValueDefinitions()) {
                        if (name.equals(namedTypeName(argument.getType()))) {
                            return true;
                        }
                    }
                }
                // Input object fields are checked separately, because fieldsOf returns nothing for
                // input objects.
                if (definition instanceof InputObjectTypeDefinition) {
                    for (InputValueDefinition field
                            : ((InputObjectTypeDefinition) definition).getInputValueDefinitions()) {
                        if (name.equals(namedTypeName(field.getType()))) {
                            return true;
                        }
                    }
                }
            }
            // When build calls this, the map holds only the user's directives, since INTROSPECTION
            // has not been read yet.
            for (DirectiveDefinition directive : directiveDefinitions.values()) {
                for (InputValueDefinition argument : directive.getInputValueDefinitions()) {
                    if (name.equals(namedTypeName(argument.getType()))) {
                        return true;
                    }
                }
            }
            return false;
        }

        private String rootTypeName(String operation, String defaultName, boolean required) {
            String name = rootTypeNames.get(operation);
            // The default name is used only when no non-extension schema definition exists and a
            // type of that name is defined. For example, with `schema { query: Q }` only Q is
            // taken, and no default mutation or subscription type is picked up.
            if (name == null && !schemaDefined && namedTypes.containsKey(defaultName)) {
                name = defaultName;
            }
            if (name == null) {
                if (required) {
                    throw new SchemaException("The schema has no " + operation + " root type");
                }
                return null;
            }
            MapValueImpl<BString, Object> type = namedTypes.get(name);
            // This also rejects a root name that points at an undefined type. The check uses == on
            // kinds, which works because records hold kindOf's constants.
            if (type == null || type.get(KIND) != ObjectLocation.value) {
                throw new SchemaException("The " + operation + " root type \"" + name + "\" must be an object type");
            }
            return name;
        }

        /**
         * Kinds are returned as shared BString constants, and records store these exact objects,
         * so the rest of the builder compares kinds with ==. Any other definition class, such as a
         * scalar definition, gets the scalar kind.
         */
        private static BString kindOf(TypeDefinition<?> definition) {
            if (definition instanceof ObjectTypeDefinition) {
                return ObjectLocation.value;
            } else if (definition instanceof InterfaceTypeDefinition) {
                return InterfaceKindName.value;
            } else if (definition instanceof UnionTypeDefinition) {
                return UnionName.value;
            } else if (definition instanceof EnumTypeDefinition) {
                return EnumKindName.value;
            } else if (definition instanceof InputObjectTypeDefinition) {
                return InputObjectKindName.value;
            }
            return ScalarKindName.value;
        }

        /** Sets the members of a named type's record from its definition and its extensions. */
        private void fill(TypeDefinition<?> definition) {
            String name = definition.getName();
            MapValueImpl<BString, Object> type = namedTypes.get(name);
            List<TypeDefinition<?>> parts = new ArrayList<>();
            parts.add(definition);
            // Each extension must have its type's kind; for example, an `extend union` on an
            // object type throws. Members gather from the definition first, then from each
            // extension in text order.
            for (TypeDefinition<?> extension : extensions.getOrDefault(name, List.of())) {
                if (kindOf(extension) != kindOf(definition)) {
                    throw new SchemaException("The extension of \"" + name + "\" is not of the type's kind");
                }
                parts.add(extension);
            }
            Object kind = type.get(KIND);
            if (kind == ObjectLocation.value || kind == InterfaceKindName.value) {
                List<Object> fields = new ArrayList<>();
                List<Object> interfaces = new ArrayList<>();
                for (TypeDefinition<?> part : parts) {
                    for (FieldDefinition field : fieldsOf(part)) {
                        fields.add(field(field));
                    }
                    // Object and interface definitions both list implemented interfaces, and the
                    // kind check above keeps their extensions to the same classes.
                    for (Type<?> implemented : ((ImplementingTypeDefinition<?>) part).getImplements()) {
                        // named throws "Unknown type" for an interface name that is not defined.
                        MapValueImpl<BString, Object> interfaceType = named(namedTypeName(implemented));
                        if (interfaceType.get(KIND) != InterfaceKindName.value) {
                            throw new SchemaException("\"" + name + "\" can implement only interfaces, not \""
                                    + namedTypeName(implemented) + "\"");
                        }
                        interfaces.add(interfaceType);
                    }
                }
                type.put(FIELDS, list(ReadonlyFieldArray.arrayType, fields));
                type.put(INTERFACES, list(t52.t, interfaces));
                // Only interfaces get possibleTypes here; object records keep the null that
                // newType set.
                if (kind == InterfaceKindName.value) {
                    type.put(POSSIBLE_TYPES, list(t58.t, implementationsOf(name)));
                }
            } else if (kind == UnionName.value) {
                List<Object> members = new ArrayList<>();
                for (TypeDefinition<?> part : parts) {
                    for (Type<?> member : ((UnionTypeDefinition) part).getMemberTypes()) {
                        MapValueImpl<BString, Object> memberType = named(namedTypeName(member));
                        // Union members must be object types, so a union listing an interface or
                        // scalar throws.
                        if (memberType.get(KIND) != ObjectLocation.value) {
                            throw new SchemaException("The union \"" + name + "\" can hold only object types, not \""
                                    + namedTypeName(member) + "\"");
                        }
                        members.add(memberType);
                    }
                }
                type.put(POSSIBLE_TYPES, list(t58.t, members));
            } else if (kind == EnumKindName.value) {
                List<Object> values = new ArrayList<>();
                for (TypeDefinition<?> part : parts) {
                    for (EnumValueDefinition value : ((EnumTypeDefinition) part).getEnumValueDefinitions()) {
                        // Each enum value gets its own record, registered for freezing.
                        ReadonlyEnumValueMapValue<BString, Object> enumValue = new ReadonlyEnumValueMapValue<>(
                                _ballerina_0047graphql_00581_0058__EnumValue___readonly_.get());
                        enumValue.put(NAME, StringUtils.fromString(value.getName()));
                        enumValue.put(DESCRIPTION, description(value));
                        putDeprecation(enumValue, value);
                        values.add(created(enumValue));
                    }
                }
                type.put(ENUM_VALUES, list(t53.t, values));
            } else if (kind == InputObjectKindName.value) {
                List<Object> inputFields = new ArrayList<>();
                for (TypeDefinition<?> part : parts) {
                    for (InputValueDefinition field : ((InputObjectTypeDefinition) part).getInputValueDefinitions()) {
                        // inputValue rejects object, interface and union types, so input fields
                        // hold only input types.
                        inputFields.add(inputValue(field));
                    }
                }
                type.put(INPUT_FIELDS, list(ReadonlyInputValueArray.arrayType, inputFields));
            }
        }

        /** The object types that implement the interface, in the order of the definitions. */
        private List<Object> implementationsOf(String interfaceName) {
            // Only object types are scanned, each with its extensions, so an interface that
            // implements this interface is not listed. Results follow the order of definitions.
            List<Object> implementations = new ArrayList<>();
            for (TypeDefinition<?> definition : definitions.values()) {
                if (!(definition instanceof ObjectTypeDefinition)) {
                    continue;
                }
                List<TypeDefinition<?>> parts = new ArrayList<>();
                parts.add(definition);
                parts.addAll(extensions.getOrDefault(definition.getName(), List.of()));
                boolean implementsInterface = parts.stream().anyMatch(part ->
                        ((ObjectTypeDefinition) part).getImplements().stream()
                                .anyMatch(t -> interfaceName.equals(namedTypeName(t))));
                if (implementsInterface) {
                    implementations.add(namedTypes.get(definition.getName()));
                }
            }
            return implementations;
        }

        private void addMetaFields(MapValueImpl<BString, Object> queryType, ObjectTypeDefinition metaFields) {
            // The existing field list is copied and FIELDS is replaced with a new list, so the
            // meta fields come after the query type's own fields.
            List<Object> fields = new ArrayList<>(((ArrayValueImpl) queryType.get(FIELDS)).getValues());
            for (FieldDefinition field : metaFields.getFieldDefinitions()) {
                // Only the fields named by SchemaFieldValue and TypeFieldName are taken; any other
                // field of the carrier type is skipped.
                if (!field.getName().equals(SchemaFieldValue.value.getValue())
                        && !field.getName().equals(TypeFieldName.value.getValue())) {
                    continue;
                }
                fields.add(field(field));
            }
            queryType.put(FIELDS, list(ReadonlyFieldArray.arrayType, fields));
        }

        private List<Object> directives() {
            List<DirectiveDefinition> ordered = new ArrayList<>();
            // The built-ins come first in a fixed order. Each is present because INTROSPECTION
            // declares all four, and either the user's or that definition stays in the map.
            for (String name : BUILT_IN_DIRECTIVES) {
                ordered.add(directiveDefinitions.remove(name));
            }
            // After the removals only the user's own directives are left, in declaration order.
            ordered.addAll(directiveDefinitions.values());
            List<Object> directives = new ArrayList<>();
            for (DirectiveDefinition definition : ordered) {
                ReadonlyDirectiveMapValue<BString, Object> directive = new ReadonlyDirectiveMapValue<>(
                        _ballerina_0047graphql_00581_0058__Directive___readonly_.get());
                directive.put(NAME, StringUtils.fromString(definition.getName()));
                directive.put(DESCRIPTION, description(definition));
                List<Object> locations = new ArrayList<>();
                for (DirectiveLocation location : definition.getDirectiveLocations()) {
                    // Locations are stored as their text names, such as FIELD_DEFINITION.
                    locations.add(StringUtils.fromString(location.getName()));
                }
                directive.put(LOCATIONS, list(t56.t, locations));
                directive.put(ARGS, inputValues(definition.getInputValueDefinitions()));
                directives.add(created(directive));
            }
            return directives;
        }

        private MapValueImpl<BString, Object> field(FieldDefinition definition) {
            // typeOf runs first, so an undefined type name fails with "Unknown type" before the
            // kind check.
            MapValueImpl<BString, Object> type = typeOf(definition.getType());
            Object kind = named(namedTypeName(definition.getType())).get(KIND);
            // For example, a field typed with an input object such as `user: UserInput` is
            // rejected.
            if (kind == InputObjectKindName.value) {
                throw new SchemaException("The field \"" + definition.getName()
                        + "\" cannot be of the input type \"" + namedTypeName(definition.getType()) + "\"");
            }
            __FieldMapValue<BString, Object> field =
                    new __FieldMapValue<>(_ballerina_0047graphql_00581_0058__Field___readonly_.get());
            field.put(NAME, StringUtils.fromString(definition.getName()));
            field.put(DESCRIPTION, description(definition));
            field.put(ARGS, inputValues(definition.getInputValueDefinitions()));
            field.put(TYPE, type);
            putDeprecation(field, definition);
            return created(field);
        }

        private ArrayValueImpl inputValues(List<InputValueDefinition> definitions) {
            List<Object> values = new ArrayList<>();
            for (InputValueDefinition definition : definitions) {
                values.add(inputValue(definition));
            }
            return list(ReadonlyInputValueArray.arrayType, values);
        }

        private MapValueImpl<BString, Object> inputValue(InputValueDefinition definition) {
            MapValueImpl<BString, Object> type = typeOf(definition.getType());
            Object kind = named(namedTypeName(definition.getType())).get(KIND);
            // Arguments, input fields and directive arguments accept only scalars, enums and input
            // objects. For example, an argument of a union type throws.
            if (kind == ObjectLocation.value || kind == InterfaceKindName.value || kind == UnionName.value) {
                throw new SchemaException("The input value \"" + definition.getName()
                        + "\" cannot be of the output type \"" + namedTypeName(definition.getType()) + "\"");
            }
            __InputValueMapValue<BString, Object> inputValue =
                    new __InputValueMapValue<>(_ballerina_0047graphql_00581_0058__InputValue___readonly_.get());
            inputValue.put(NAME, StringUtils.fromString(definition.getName()));
            inputValue.put(DESCRIPTION, description(definition));
            inputValue.put(TYPE, type);
            // The default is stored as literal text. For example, `limit: Int = 10` gives "10",
            // and a string default keeps its quotes.
            inputValue.put(DEFAULT_VALUE, definition.getDefaultValue() == null ? null
                    : StringUtils.fromString(AstPrinter.printAst(definition.getDefaultValue())));
            return created(inputValue);
        }

        private void putDeprecation(MapValueImpl<BString, Object> value, DirectivesContainer<?> definition) {
            List<Directive> deprecated = definition.getDirectives(DEPRECATED);
            // When the value is not deprecated, the reason is set to nil explicitly, so the member
            // exists either way.
            value.put(IS_DEPRECATED, !deprecated.isEmpty());
            if (deprecated.isEmpty()) {
                value.put(DEPRECATION_REASON, null);
                return;
            }
            // For example, `@deprecated(reason: "use name")` gives "use name", while a bare
            // `@deprecated` gives DEFAULT_DEPRECATION_REASON.
            Argument reason = deprecated.get(0).getArgument("reason");
            value.put(DEPRECATION_REASON, StringUtils.fromString(reason != null && reason.getValue() instanceof StringValue
                    ? ((StringValue) reason.getValue()).getValue() : DEFAULT_DEPRECATION_REASON));
        }

        /** The record of a type reference: the named type's own record, inside NON_NULL and LIST wrappers. */
        private MapValueImpl<BString, Object> typeOf(Type<?> type) {
            // A plain name returns the shared record itself, so references never copy a named
            // type.
            if (type instanceof TypeName) {
                return named(((TypeName) type).getName());
            }
            // For example, `[String!]!` creates NON_NULL over LIST "[String!]" over NON_NULL
            // "String!" over String. Every later `[String!]!` or `String!` reuses those same
            // records.
            String key = AstPrinter.printAst(type);
            MapValueImpl<BString, Object> wrapper = wrapperTypes.get(key);
            if (wrapper == null) {
                boolean nonNull = type instanceof NonNullType;
                Type<?> inner = nonNull ? ((NonNullType) type).getType() : ((ListType) type).getType();
                wrapper = newType(nonNull ? NonNullKindName.value : ListKindName.value, null, null);
                // The recursion ends at a TypeName. The inner wrapper is cached before the outer
                // one.
                wrapper.put(OF_TYPE, typeOf(inner));
                wrapperTypes.put(key, wrapper);
            }
            return wrapper;
        }

        /**
         * Every type-name lookup goes through here, so a reference to an undefined type ends the
         * build with an error.
         */
        private MapValueImpl<BString, Object> named(String name) {
            MapValueImpl<BString, Object> type = namedTypes.get(name);
            if (type == null) {
                throw new SchemaException("Unknown type \"" + name + "\"");
            }
            return type;
        }

        /**
         * Every member is put, as nil where unset, so fill only overwrites members. Wrappers pass
         * a null name and description.
         */
        private MapValueImpl<BString, Object> newType(BString kind, String name, BString description) {
            ReadonlyTypeMapValue<BString, Object> type =
                    new ReadonlyTypeMapValue<>(_ballerina_0047graphql_00581_0058__Type___readonly_.get());
            type.put(KIND, kind);
            type.put(NAME, StringUtils.fromString(name));
            type.put(DESCRIPTION, description);
            type.put(FIELDS, null);
            type.put(INTERFACES, null);
            type.put(POSSIBLE_TYPES, null);
            type.put(ENUM_VALUES, null);
            type.put(INPUT_FIELDS, null);
            type.put(OF_TYPE, null);
            return created(type);
        }

        /**
         * Each member becomes an expression entry of a list with the given array type. The list is
         * recorded for the final freeze.
         */
        private ArrayValueImpl list(BArrayType type, List<Object> members) {
            BListInitialValueEntry[] entries = new BListInitialValueEntry[members.size()];
            for (int i = 0; i < entries.length; i++) {
                entries[i] = new ListInitialValueEntry.ExpressionEntry(members.get(i));
            }
            return created(new ArrayValueImpl(type, entries));
        }

        /**
         * Every map and list must pass through here, or the final loop in build would not freeze
         * it.
         */
        private <T> T created(T value) {
            created.add(value);
            return value;
        }

        /**
         * Other kinds give an empty list, so isReferenced and fill treat them as having no fields.
         */
        private static List<FieldDefinition> fieldsOf(TypeDefinition<?> definition) {
            if (definition instanceof ObjectTypeDefinition) {
                return ((ObjectTypeDefinition) definition).getFieldDefinitions();
            } else if (definition instanceof InterfaceTypeDefinition) {
                return ((InterfaceTypeDefinition) definition).getFieldDefinitions();
            }
            return List.of();
        }

        /**
         * Each NON_NULL or LIST layer is stripped in turn; for example, `[[ID!]]!` yields "ID".
         */
        private static String namedTypeName(Type<?> type) {
            while (!(type instanceof TypeName)) {
                type = type instanceof NonNullType ? ((NonNullType) type).getType() : ((ListType) type).getType();
            }
            return ((TypeName) type).getName();
        }

        private static BString description(Object node) {
            // Any node is accepted. A node that cannot carry a description, or has none, gives
            // nil.
            Description description = node instanceof DescribedNode ? ((DescribedNode<?>) node).getDescription() : null;
            return description == null ? null : text(description);
        }

        private static BString text(Description description) {
            // The record holds the description's content.
            return StringUtils.fromString(description.getContent());
        }
    }
}

/*
 * Stand-in for the native Lottie validator behind
 * com.google.android.clockwork.prototiles.renderer.internal.LottieValidator.validateNative
 * (String strictSchema, String lowPowerSchema, String lottieJson): it checks, as plainly as it can,
 * that the Lottie JSON is one well-formed JSON object that holds every key which the "required"
 * array at the top level of each schema names. On success it returns the Lottie JSON unchanged;
 * otherwise it throws java.lang.IllegalArgumentException saying what is wrong (the Java side turns
 * a RuntimeException into LottieValidationException). A schema that is not well-formed JSON is
 * refused the same way. No other schema keyword is checked.
 */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

#define MAX_DEPTH 256

struct parser {
    const char *p;
    const char *end;
};

static void skip_blanks(struct parser *ps) {
    while (ps->p < ps->end && (*ps->p == ' ' || *ps->p == '\t' || *ps->p == '\n' || *ps->p == '\r')) {
        ps->p++;
    }
}

/* Parses a string; on success start/length give its raw (still escaped) contents. */
static int parse_string(struct parser *ps, const char **start, size_t *length) {
    if (ps->p >= ps->end || *ps->p != '"') {
        return 0;
    }
    ps->p++;
    *start = ps->p;
    while (ps->p < ps->end && *ps->p != '"') {
        unsigned char c = (unsigned char) *ps->p;
        if (c < 0x20) {
            return 0;
        }
        if (c == '\\') {
            ps->p++;
            if (ps->p >= ps->end) {
                return 0;
            }
            if (*ps->p == 'u') {
                int i;
                for (i = 1; i <= 4; i++) {
                    if (ps->p + i >= ps->end || !strchr("0123456789abcdefABCDEF", ps->p[i]) || ps->p[i] == '\0') {
                        return 0;
                    }
                }
                ps->p += 4;
            } else if (!strchr("\"\\/bfnrt", *ps->p) || *ps->p == '\0') {
                return 0;
            }
        }
        ps->p++;
    }
    if (ps->p >= ps->end) {
        return 0;
    }
    *length = (size_t) (ps->p - *start);
    ps->p++;
    return 1;
}

static int parse_number(struct parser *ps) {
    const char *begin = ps->p;
    if (ps->p < ps->end && *ps->p == '-') {
        ps->p++;
    }
    if (ps->p >= ps->end || *ps->p < '0' || *ps->p > '9') {
        return 0;
    }
    if (*ps->p == '0') {
        ps->p++;
    } else {
        while (ps->p < ps->end && *ps->p >= '0' && *ps->p <= '9') {
            ps->p++;
        }
    }
    if (ps->p < ps->end && *ps->p == '.') {
        ps->p++;
        if (ps->p >= ps->end || *ps->p < '0' || *ps->p > '9') {
            return 0;
        }
        while (ps->p < ps->end && *ps->p >= '0' && *ps->p <= '9') {
            ps->p++;
        }
    }
    if (ps->p < ps->end && (*ps->p == 'e' || *ps->p == 'E')) {
        ps->p++;
        if (ps->p < ps->end && (*ps->p == '+' || *ps->p == '-')) {
            ps->p++;
        }
        if (ps->p >= ps->end || *ps->p < '0' || *ps->p > '9') {
            return 0;
        }
        while (ps->p < ps->end && *ps->p >= '0' && *ps->p <= '9') {
            ps->p++;
        }
    }
    return ps->p > begin;
}

static int parse_literal(struct parser *ps, const char *word) {
    size_t n = strlen(word);
    if ((size_t) (ps->end - ps->p) < n || strncmp(ps->p, word, n) != 0) {
        return 0;
    }
    ps->p += n;
    return 1;
}

/* Called for each member of the top-level object (depth 1): key and where its value starts. */
typedef void (*member_visitor)(void *context, const char *key, size_t key_length, struct parser *value);

static int parse_value(struct parser *ps, int depth, member_visitor visit, void *context);

static int parse_object(struct parser *ps, int depth, member_visitor visit, void *context) {
    ps->p++; /* '{' */
    skip_blanks(ps);
    if (ps->p < ps->end && *ps->p == '}') {
        ps->p++;
        return 1;
    }
    for (;;) {
        const char *key;
        size_t key_length;
        skip_blanks(ps);
        if (!parse_string(ps, &key, &key_length)) {
            return 0;
        }
        skip_blanks(ps);
        if (ps->p >= ps->end || *ps->p != ':') {
            return 0;
        }
        ps->p++;
        skip_blanks(ps);
        if (depth == 1 && visit != NULL) {
            struct parser value = *ps;
            visit(context, key, key_length, &value);
        }
        if (!parse_value(ps, depth + 1, NULL, NULL)) {
            return 0;
        }
        skip_blanks(ps);
        if (ps->p < ps->end && *ps->p == ',') {
            ps->p++;
            continue;
        }
        if (ps->p < ps->end && *ps->p == '}') {
            ps->p++;
            return 1;
        }
        return 0;
    }
}

static int parse_array(struct parser *ps, int depth) {
    ps->p++; /* '[' */
    skip_blanks(ps);
    if (ps->p < ps->end && *ps->p == ']') {
        ps->p++;
        return 1;
    }
    for (;;) {
        skip_blanks(ps);
        if (!parse_value(ps, depth + 1, NULL, NULL)) {
            return 0;
        }
        skip_blanks(ps);
        if (ps->p < ps->end && *ps->p == ',') {
            ps->p++;
            continue;
        }
        if (ps->p < ps->end && *ps->p == ']') {
            ps->p++;
            return 1;
        }
        return 0;
    }
}

static int parse_value(struct parser *ps, int depth, member_visitor visit, void *context) {
    const char *start;
    size_t length;
    if (depth > MAX_DEPTH) {
        return 0;
    }
    skip_blanks(ps);
    if (ps->p >= ps->end) {
        return 0;
    }
    switch (*ps->p) {
        case '{':
            return parse_object(ps, depth, visit, context);
        case '[':
            return parse_array(ps, depth);
        case '"':
            return parse_string(ps, &start, &length);
        case 't':
            return parse_literal(ps, "true");
        case 'f':
            return parse_literal(ps, "false");
        case 'n':
            return parse_literal(ps, "null");
        default:
            return parse_number(ps);
    }
}

/* Parses a whole document that must be one object; visit sees its members. */
static int parse_top_object(const char *text, size_t length, member_visitor visit, void *context) {
    struct parser ps = {text, text + length};
    skip_blanks(&ps);
    if (ps.p >= ps.end || *ps.p != '{') {
        return 0;
    }
    if (!parse_value(&ps, 1, visit, context)) {
        return 0;
    }
    skip_blanks(&ps);
    return ps.p == ps.end;
}

/* ---------- the schema's "required" keys ---------- */

struct key_list {
    const char **keys;
    size_t *lengths;
    size_t count;
    size_t capacity;
    int malformed;
};

static void add_key(struct key_list *list, const char *key, size_t length) {
    if (list->count == list->capacity) {
        size_t grown = list->capacity == 0 ? 8 : list->capacity * 2;
        const char **keys = realloc(list->keys, grown * sizeof *keys);
        size_t *lengths;
        if (keys == NULL) {
            list->malformed = 1;
            return;
        }
        list->keys = keys;
        lengths = realloc(list->lengths, grown * sizeof *lengths);
        if (lengths == NULL) {
            list->malformed = 1;
            return;
        }
        list->lengths = lengths;
        list->capacity = grown;
    }
    list->keys[list->count] = key;
    list->lengths[list->count] = length;
    list->count++;
}

static void collect_required(void *context, const char *key, size_t key_length, struct parser *value) {
    struct key_list *list = context;
    if (key_length != 8 || strncmp(key, "required", 8) != 0) {
        return;
    }
    if (value->p >= value->end || *value->p != '[') {
        list->malformed = 1;
        return;
    }
    value->p++;
    for (;;) {
        const char *name;
        size_t length;
        skip_blanks(value);
        if (value->p < value->end && *value->p == ']') {
            return;
        }
        if (!parse_string(value, &name, &length)) {
            list->malformed = 1;
            return;
        }
        add_key(list, name, length);
        skip_blanks(value);
        if (value->p < value->end && *value->p == ',') {
            value->p++;
        }
    }
}

/* ---------- the Lottie document's top-level keys ---------- */

static void collect_keys(void *context, const char *key, size_t key_length, struct parser *value) {
    (void) value;
    add_key(context, key, key_length);
}

static int has_key(const struct key_list *list, const char *key, size_t length) {
    size_t i;
    for (i = 0; i < list->count; i++) {
        if (list->lengths[i] == length && strncmp(list->keys[i], key, length) == 0) {
            return 1;
        }
    }
    return 0;
}

static void free_keys(struct key_list *list) {
    free(list->keys);
    free(list->lengths);
}

static void throw_invalid(JNIEnv *env, const char *message) {
    jclass exception_class = (*env)->FindClass(env, "java/lang/IllegalArgumentException");
    if (exception_class != NULL) {
        (*env)->ThrowNew(env, exception_class, message);
    }
}

/* Returns NULL when json meets schema, else a message in buffer. */
static const char *check(const char *schema, size_t schema_length, const char *name,
        const struct key_list *present, char *buffer, size_t size) {
    struct key_list required = {0};
    size_t i;
    if (!parse_top_object(schema, schema_length, collect_required, &required) || required.malformed) {
        snprintf(buffer, size, "%s schema is not a well-formed JSON schema object", name);
        free_keys(&required);
        return buffer;
    }
    for (i = 0; i < required.count; i++) {
        if (!has_key(present, required.keys[i], required.lengths[i])) {
            snprintf(buffer, size, "Lottie JSON lacks the key \"%.*s\" that the %s schema requires",
                    (int) (required.lengths[i] > 100 ? 100 : required.lengths[i]), required.keys[i], name);
            free_keys(&required);
            return buffer;
        }
    }
    free_keys(&required);
    return NULL;
}

JNIEXPORT jstring JNICALL
Java_com_google_android_clockwork_prototiles_renderer_internal_LottieValidator_validateNative(
        JNIEnv *env, jclass type, jstring strict_schema, jstring low_power_schema, jstring lottie_json) {
    (void) type;
    char message[300];
    const char *problem = NULL;
    struct key_list present = {0};
    if (strict_schema == NULL || low_power_schema == NULL || lottie_json == NULL) {
        throw_invalid(env, "schema or Lottie JSON is null");
        return NULL;
    }
    const char *json = (*env)->GetStringUTFChars(env, lottie_json, NULL);
    const char *strict = (*env)->GetStringUTFChars(env, strict_schema, NULL);
    const char *low_power = (*env)->GetStringUTFChars(env, low_power_schema, NULL);
    if (json == NULL || strict == NULL || low_power == NULL) {
        problem = "out of memory";
    } else if (!parse_top_object(json, strlen(json), collect_keys, &present) || present.malformed) {
        problem = "Lottie JSON is not one well-formed JSON object";
    } else {
        problem = check(strict, strlen(strict), "strict", &present, message, sizeof message);
        if (problem == NULL) {
            problem = check(low_power, strlen(low_power), "low-power profile", &present, message,
                    sizeof message);
        }
    }
    free_keys(&present);
    if (json != NULL) {
        (*env)->ReleaseStringUTFChars(env, lottie_json, json);
    }
    if (strict != NULL) {
        (*env)->ReleaseStringUTFChars(env, strict_schema, strict);
    }
    if (low_power != NULL) {
        (*env)->ReleaseStringUTFChars(env, low_power_schema, low_power);
    }
    if (problem != NULL) {
        if (!(*env)->ExceptionCheck(env)) {
            throw_invalid(env, problem);
        }
        return NULL;
    }
    return lottie_json;
}

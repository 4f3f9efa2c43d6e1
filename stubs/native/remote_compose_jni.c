/*
 * Stand-in for the RemoteCompose document engine's native library (remote_compose_jni): the
 * natives of com.google.rc.Bridge. It reads a PLAIN text document (not the RemoteCompose binary
 * format) and drives the project's paint context with what the document holds, by writing
 * commands into the paint context's shared direct buffer and calling back
 * AbstractPaintContext.applyCommands(int), as the Java side reads them.
 *
 * Document format (UTF-8 text, one statement a line, fields separated by blanks; '#' starts a
 * comment line; numbers are decimal floats; a colour is #RRGGBB, #AARRGGBB or 0xAARRGGBB):
 *
 *   RCDOC 1                             first statement, required
 *   size W H                            intrinsic size of the document (optional)
 *   rect X Y W H COLOR                  filled rectangle
 *   rrect X Y W H R COLOR               filled rectangle with corner radius R
 *   circle CX CY R COLOR                filled circle
 *   line X1 Y1 X2 Y2 WIDTH COLOR        stroked line
 *   text X Y SIZE COLOR STRING...       text run, baseline at Y; the rest of the line is the text
 *   click ID X Y W H ACTION [LABEL...]  clickable area with integer ID; a tap inside it (the last
 *                                       declared area wins) reports ID and ACTION to the
 *                                       CoreDocument; LABEL is its accessibility description
 *
 * Anything else (a missing header, an unknown statement, a missing or malformed field) makes
 * newDocumentNative throw com.google.rc.RcErrorException with ErrorSource.Document.
 *
 * Pointer event codes of onDocumentPointerEventNative: 0 click, 1 move, 2 down, 3 up, 4 cancel.
 */
#include <jni.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

enum op_kind { OP_RECT, OP_RRECT, OP_CIRCLE, OP_LINE, OP_TEXT };

struct op {
    enum op_kind kind;
    float f[6];
    int32_t color;
    char *text;
};

struct click_area {
    int32_t id;
    float left, top, right, bottom;
    char *action;
    char *label;
};

struct document {
    struct op *ops;
    int op_count;
    struct click_area *clicks;
    int click_count;
    float width, height;
    float density;
    int animation_enabled;
    int pressed_id; /* area under the last down, or -1 */
    jweak core_document;
};

struct paint_context {
    jweak object;
    uint8_t *buffer;
    jlong capacity;
    jlong position;
    int commands;
};

static jmethodID apply_commands_method;

/* ---------- errors ---------- */

/* Throws com.google.rc.RcErrorException(ErrorSource.<source>, message, null, 4, null). */
static void throw_rc_error(JNIEnv *env, const char *source, const char *message) {
    jclass exception_class = (*env)->FindClass(env, "com/google/rc/RcErrorException");
    jclass source_class = (*env)->FindClass(env, "com/google/rc/RcErrorException$ErrorSource");
    if (exception_class == NULL || source_class == NULL) {
        return; /* NoClassDefFoundError is pending */
    }
    jfieldID source_field = (*env)->GetStaticFieldID(env, source_class, source,
            "Lcom/google/rc/RcErrorException$ErrorSource;");
    jmethodID constructor = (*env)->GetMethodID(env, exception_class, "<init>",
            "(Lcom/google/rc/RcErrorException$ErrorSource;Ljava/lang/String;Ljava/lang/Throwable;ILjava/lang/Object;)V");
    if (source_field == NULL || constructor == NULL) {
        return;
    }
    jobject source_value = (*env)->GetStaticObjectField(env, source_class, source_field);
    jstring text = (*env)->NewStringUTF(env, message);
    jobject exception = (*env)->NewObject(env, exception_class, constructor, source_value, text,
            (jobject) NULL, (jint) 4, (jobject) NULL);
    if (exception != NULL) {
        (*env)->Throw(env, (jthrowable) exception);
    }
}

/* ---------- parsing ---------- */

static char *copy_string(const char *start, size_t length) {
    char *copy = malloc(length + 1);
    if (copy != NULL) {
        memcpy(copy, start, length);
        copy[length] = '\0';
    }
    return copy;
}

/* Reads the next blank-separated field from *cursor into out (at most size - 1 chars). */
static int next_field(const char **cursor, char *out, size_t size) {
    const char *p = *cursor;
    while (*p == ' ' || *p == '\t') {
        p++;
    }
    if (*p == '\0') {
        return 0;
    }
    size_t n = 0;
    while (*p != '\0' && *p != ' ' && *p != '\t') {
        if (n + 1 < size) {
            out[n++] = *p;
        }
        p++;
    }
    out[n] = '\0';
    *cursor = p;
    return 1;
}

static int parse_float(const char **cursor, float *out) {
    char field[64];
    char *end;
    if (!next_field(cursor, field, sizeof field)) {
        return 0;
    }
    *out = strtof(field, &end);
    return end != field && *end == '\0';
}

static int parse_int(const char **cursor, int32_t *out) {
    char field[64];
    char *end;
    if (!next_field(cursor, field, sizeof field)) {
        return 0;
    }
    long value = strtol(field, &end, 10);
    *out = (int32_t) value;
    return end != field && *end == '\0';
}

static int parse_color(const char **cursor, int32_t *out) {
    char field[64];
    char *end;
    const char *digits;
    if (!next_field(cursor, field, sizeof field)) {
        return 0;
    }
    if (field[0] == '#') {
        digits = field + 1;
    } else if (field[0] == '0' && (field[1] == 'x' || field[1] == 'X')) {
        digits = field + 2;
    } else {
        return 0;
    }
    size_t length = strlen(digits);
    if (length != 6 && length != 8) {
        return 0;
    }
    unsigned long value = strtoul(digits, &end, 16);
    if (*end != '\0') {
        return 0;
    }
    if (length == 6) {
        value |= 0xFF000000UL;
    }
    *out = (int32_t) (uint32_t) value;
    return 1;
}

/* The rest of the line after blanks, or NULL when nothing is left. */
static const char *rest_of_line(const char *cursor) {
    while (*cursor == ' ' || *cursor == '\t') {
        cursor++;
    }
    return *cursor == '\0' ? NULL : cursor;
}

static void free_document(struct document *doc) {
    int i;
    for (i = 0; i < doc->op_count; i++) {
        free(doc->ops[i].text);
    }
    for (i = 0; i < doc->click_count; i++) {
        free(doc->clicks[i].action);
        free(doc->clicks[i].label);
    }
    free(doc->ops);
    free(doc->clicks);
    free(doc);
}

static struct op *add_op(struct document *doc, int *capacity) {
    if (doc->op_count == *capacity) {
        int grown = *capacity == 0 ? 16 : *capacity * 2;
        struct op *ops = realloc(doc->ops, (size_t) grown * sizeof *ops);
        if (ops == NULL) {
            return NULL;
        }
        doc->ops = ops;
        *capacity = grown;
    }
    struct op *op = &doc->ops[doc->op_count++];
    memset(op, 0, sizeof *op);
    return op;
}

static struct click_area *add_click(struct document *doc, int *capacity) {
    if (doc->click_count == *capacity) {
        int grown = *capacity == 0 ? 4 : *capacity * 2;
        struct click_area *clicks = realloc(doc->clicks, (size_t) grown * sizeof *clicks);
        if (clicks == NULL) {
            return NULL;
        }
        doc->clicks = clicks;
        *capacity = grown;
    }
    struct click_area *area = &doc->clicks[doc->click_count++];
    memset(area, 0, sizeof *area);
    return area;
}

/* Parses one statement; returns NULL on success or a description of what is wrong. */
static const char *parse_statement(struct document *doc, const char *line, int *op_capacity,
        int *click_capacity) {
    char keyword[32];
    const char *cursor = line;
    if (!next_field(&cursor, keyword, sizeof keyword)) {
        return NULL;
    }
    if (strcmp(keyword, "size") == 0) {
        if (!parse_float(&cursor, &doc->width) || !parse_float(&cursor, &doc->height)) {
            return "size needs W H";
        }
    } else if (strcmp(keyword, "rect") == 0 || strcmp(keyword, "rrect") == 0) {
        int rounded = keyword[0] == 'r' && keyword[1] == 'r';
        struct op *op = add_op(doc, op_capacity);
        if (op == NULL) {
            return "out of memory";
        }
        op->kind = rounded ? OP_RRECT : OP_RECT;
        if (!parse_float(&cursor, &op->f[0]) || !parse_float(&cursor, &op->f[1])
                || !parse_float(&cursor, &op->f[2]) || !parse_float(&cursor, &op->f[3])
                || (rounded && !parse_float(&cursor, &op->f[4]))
                || !parse_color(&cursor, &op->color)) {
            return rounded ? "rrect needs X Y W H R COLOR" : "rect needs X Y W H COLOR";
        }
    } else if (strcmp(keyword, "circle") == 0) {
        struct op *op = add_op(doc, op_capacity);
        if (op == NULL) {
            return "out of memory";
        }
        op->kind = OP_CIRCLE;
        if (!parse_float(&cursor, &op->f[0]) || !parse_float(&cursor, &op->f[1])
                || !parse_float(&cursor, &op->f[2]) || !parse_color(&cursor, &op->color)) {
            return "circle needs CX CY R COLOR";
        }
    } else if (strcmp(keyword, "line") == 0) {
        struct op *op = add_op(doc, op_capacity);
        if (op == NULL) {
            return "out of memory";
        }
        op->kind = OP_LINE;
        if (!parse_float(&cursor, &op->f[0]) || !parse_float(&cursor, &op->f[1])
                || !parse_float(&cursor, &op->f[2]) || !parse_float(&cursor, &op->f[3])
                || !parse_float(&cursor, &op->f[4]) || !parse_color(&cursor, &op->color)) {
            return "line needs X1 Y1 X2 Y2 WIDTH COLOR";
        }
    } else if (strcmp(keyword, "text") == 0) {
        struct op *op = add_op(doc, op_capacity);
        if (op == NULL) {
            return "out of memory";
        }
        op->kind = OP_TEXT;
        if (!parse_float(&cursor, &op->f[0]) || !parse_float(&cursor, &op->f[1])
                || !parse_float(&cursor, &op->f[2]) || !parse_color(&cursor, &op->color)) {
            return "text needs X Y SIZE COLOR STRING";
        }
        const char *text = rest_of_line(cursor);
        if (text == NULL) {
            return "text needs X Y SIZE COLOR STRING";
        }
        op->text = copy_string(text, strlen(text));
    } else if (strcmp(keyword, "click") == 0) {
        char action[256];
        float x, y, w, h;
        struct click_area *area = add_click(doc, click_capacity);
        if (area == NULL) {
            return "out of memory";
        }
        if (!parse_int(&cursor, &area->id) || !parse_float(&cursor, &x) || !parse_float(&cursor, &y)
                || !parse_float(&cursor, &w) || !parse_float(&cursor, &h)
                || !next_field(&cursor, action, sizeof action)) {
            return "click needs ID X Y W H ACTION";
        }
        area->left = x;
        area->top = y;
        area->right = x + w;
        area->bottom = y + h;
        area->action = copy_string(action, strlen(action));
        const char *label = rest_of_line(cursor);
        area->label = label != NULL ? copy_string(label, strlen(label)) : NULL;
    } else {
        return "unknown statement";
    }
    return NULL;
}

/* Parses the document; on failure returns NULL and writes the reason into error. */
static struct document *parse_document(const char *text, size_t length, char *error, size_t size) {
    struct document *doc = calloc(1, sizeof *doc);
    int op_capacity = 0;
    int click_capacity = 0;
    int line_number = 0;
    int seen_header = 0;
    size_t start = 0;
    if (doc == NULL) {
        snprintf(error, size, "out of memory");
        return NULL;
    }
    doc->pressed_id = -1;
    doc->animation_enabled = 1;
    while (start < length) {
        size_t end = start;
        while (end < length && text[end] != '\n') {
            end++;
        }
        line_number++;
        size_t line_length = end - start;
        if (line_length > 0 && text[start + line_length - 1] == '\r') {
            line_length--;
        }
        char *line = copy_string(text + start, line_length);
        if (line == NULL) {
            snprintf(error, size, "out of memory");
            free_document(doc);
            return NULL;
        }
        if (memchr(text + start, '\0', line_length) != NULL) {
            snprintf(error, size, "line %d: NUL byte in a plain document", line_number);
            free(line);
            free_document(doc);
            return NULL;
        }
        const char *content = rest_of_line(line);
        if (content != NULL && content[0] != '#') {
            const char *problem;
            if (!seen_header) {
                problem = strcmp(content, "RCDOC 1") == 0 ? NULL : "expected header RCDOC 1";
                seen_header = 1;
            } else {
                problem = parse_statement(doc, content, &op_capacity, &click_capacity);
            }
            if (problem != NULL) {
                snprintf(error, size, "line %d: %s", line_number, problem);
                free(line);
                free_document(doc);
                return NULL;
            }
        }
        free(line);
        start = end + 1;
    }
    if (!seen_header) {
        snprintf(error, size, "empty document, expected header RCDOC 1");
        free_document(doc);
        return NULL;
    }
    return doc;
}

/* ---------- command buffer ---------- */

static int flush(JNIEnv *env, struct paint_context *paint) {
    if (paint->commands == 0) {
        return 1;
    }
    jobject object = (*env)->NewLocalRef(env, paint->object);
    if (object == NULL) {
        return 0;
    }
    (*env)->CallVoidMethod(env, object, apply_commands_method, (jint) paint->commands);
    (*env)->DeleteLocalRef(env, object);
    paint->commands = 0;
    paint->position = 0;
    return !(*env)->ExceptionCheck(env);
}

/* Makes room for a command of size bytes, flushing what is queued when needed. */
static int reserve(JNIEnv *env, struct paint_context *paint, jlong size) {
    if (paint->position + size <= paint->capacity) {
        return 1;
    }
    if (!flush(env, paint)) {
        return 0;
    }
    return size <= paint->capacity;
}

/* ByteBuffer reads big-endian by default. */
static void put_byte(struct paint_context *paint, uint8_t value) {
    paint->buffer[paint->position++] = value;
}

static void put_int(struct paint_context *paint, int32_t value) {
    uint32_t bits = (uint32_t) value;
    put_byte(paint, (uint8_t) (bits >> 24));
    put_byte(paint, (uint8_t) (bits >> 16));
    put_byte(paint, (uint8_t) (bits >> 8));
    put_byte(paint, (uint8_t) bits);
}

static void put_float(struct paint_context *paint, float value) {
    int32_t bits;
    memcpy(&bits, &value, sizeof bits);
    put_int(paint, bits);
}

/* One command: opcode, count floats, then (optional) one int. */
static int emit(JNIEnv *env, struct paint_context *paint, uint8_t opcode, const float *floats,
        int count, const int32_t *int_operand) {
    int i;
    if (!reserve(env, paint, 1 + 4 * (jlong) count + (int_operand != NULL ? 4 : 0))) {
        return 0;
    }
    put_byte(paint, opcode);
    if (int_operand != NULL) {
        put_int(paint, *int_operand);
    }
    for (i = 0; i < count; i++) {
        put_float(paint, floats[i]);
    }
    paint->commands++;
    return 1;
}

/* Opcodes of AbstractPaintContext.applyCommands. */
enum {
    CMD_DRAW_CIRCLE = 12, CMD_DRAW_LINE = 13, CMD_DRAW_RECT = 16, CMD_SAVE_PAINT = 17,
    CMD_DRAW_ROUND_RECT = 18, CMD_DRAW_TEXT_RUN = 19, CMD_RESTORE_PAINT = 28,
    CMD_SET_TEXT_SIZE = 100, CMD_SET_STROKE_WIDTH = 101, CMD_SET_COLOR = 102, CMD_SET_STYLE = 104
};

enum { STYLE_FILL = 0, STYLE_STROKE = 1 };

static int emit_op(JNIEnv *env, struct paint_context *paint, const struct op *op) {
    float f[6];
    int32_t style = op->kind == OP_LINE ? STYLE_STROKE : STYLE_FILL;
    int ok = emit(env, paint, CMD_SAVE_PAINT, NULL, 0, NULL)
            && emit(env, paint, CMD_SET_COLOR, NULL, 0, &op->color)
            && emit(env, paint, CMD_SET_STYLE, NULL, 0, &style);
    if (!ok) {
        return 0;
    }
    switch (op->kind) {
        case OP_RECT:
            f[0] = op->f[0];
            f[1] = op->f[1];
            f[2] = op->f[0] + op->f[2];
            f[3] = op->f[1] + op->f[3];
            ok = emit(env, paint, CMD_DRAW_RECT, f, 4, NULL);
            break;
        case OP_RRECT:
            f[0] = op->f[0];
            f[1] = op->f[1];
            f[2] = op->f[0] + op->f[2];
            f[3] = op->f[1] + op->f[3];
            f[4] = op->f[4];
            f[5] = op->f[4];
            ok = emit(env, paint, CMD_DRAW_ROUND_RECT, f, 6, NULL);
            break;
        case OP_CIRCLE:
            ok = emit(env, paint, CMD_DRAW_CIRCLE, op->f, 3, NULL);
            break;
        case OP_LINE:
            ok = emit(env, paint, CMD_SET_STROKE_WIDTH, &op->f[4], 1, NULL)
                    && emit(env, paint, CMD_DRAW_LINE, op->f, 4, NULL);
            break;
        case OP_TEXT: {
            size_t length = strlen(op->text);
            ok = emit(env, paint, CMD_SET_TEXT_SIZE, &op->f[2], 1, NULL)
                    && reserve(env, paint, 1 + 4 + (jlong) length + 4 + 8);
            if (ok) {
                /* drawTextRun(String text, int start, float x, float y); the string is an int
                 * byte count followed by the UTF-8 bytes. */
                put_byte(paint, CMD_DRAW_TEXT_RUN);
                put_int(paint, (int32_t) length);
                memcpy(paint->buffer + paint->position, op->text, length);
                paint->position += (jlong) length;
                put_int(paint, 0);
                put_float(paint, op->f[0]);
                put_float(paint, op->f[1]);
                paint->commands++;
            }
            break;
        }
    }
    return ok && emit(env, paint, CMD_RESTORE_PAINT, NULL, 0, NULL);
}

/* ---------- hit testing and clicks ---------- */

static int hit(const struct document *doc, float x, float y) {
    int i;
    for (i = doc->click_count - 1; i >= 0; i--) {
        const struct click_area *area = &doc->clicks[i];
        if (x >= area->left && x < area->right && y >= area->top && y < area->bottom) {
            return i;
        }
    }
    return -1;
}

static const struct click_area *area_by_id(const struct document *doc, jint id) {
    int i;
    for (i = doc->click_count - 1; i >= 0; i--) {
        if (doc->clicks[i].id == id) {
            return &doc->clicks[i];
        }
    }
    return NULL;
}

/* Reports the click to CoreDocument.onClickAction(int id, String action). */
static void report_click(JNIEnv *env, struct document *doc, const struct click_area *area) {
    if (doc->core_document == NULL) {
        throw_rc_error(env, "Host", "Document not initialized");
        return;
    }
    jobject core = (*env)->NewLocalRef(env, doc->core_document);
    if (core == NULL) {
        return;
    }
    jclass core_class = (*env)->GetObjectClass(env, core);
    jmethodID method = (*env)->GetMethodID(env, core_class, "onClickAction", "(ILjava/lang/String;)V");
    if (method != NULL) {
        jstring action = (*env)->NewStringUTF(env, area->action);
        (*env)->CallVoidMethod(env, core, method, (jint) area->id, action);
        (*env)->DeleteLocalRef(env, action);
    }
    (*env)->DeleteLocalRef(env, core_class);
    (*env)->DeleteLocalRef(env, core);
}

/* ---------- natives of com.google.rc.Bridge ---------- */

#define BRIDGE(name) Java_com_google_rc_Bridge_##name

JNIEXPORT void JNICALL BRIDGE(nativeInit)(JNIEnv *env, jobject self) {
    (void) self;
    jclass paint_class = (*env)->FindClass(env, "com/google/rc/AbstractPaintContext");
    if (paint_class == NULL) {
        return;
    }
    apply_commands_method = (*env)->GetMethodID(env, paint_class, "applyCommands", "(I)V");
}

JNIEXPORT jlong JNICALL BRIDGE(newPaintContextNative)(JNIEnv *env, jobject self, jobject paint_object,
        jobject buffer) {
    (void) self;
    void *address = (*env)->GetDirectBufferAddress(env, buffer);
    jlong capacity = (*env)->GetDirectBufferCapacity(env, buffer);
    if (address == NULL || capacity <= 0) {
        return 0;
    }
    struct paint_context *paint = calloc(1, sizeof *paint);
    if (paint == NULL) {
        return 0;
    }
    paint->object = (*env)->NewWeakGlobalRef(env, paint_object);
    paint->buffer = address;
    paint->capacity = capacity;
    return (jlong) (intptr_t) paint;
}

JNIEXPORT void JNICALL BRIDGE(deletePaintContextNative)(JNIEnv *env, jobject self, jlong handle) {
    (void) self;
    struct paint_context *paint = (struct paint_context *) (intptr_t) handle;
    if (paint != NULL) {
        (*env)->DeleteWeakGlobalRef(env, paint->object);
        free(paint);
    }
}

JNIEXPORT jlong JNICALL BRIDGE(newDocumentNative)(JNIEnv *env, jobject self, jbyteArray bytes,
        jlong loading_options, jfloat density) {
    (void) self;
    (void) loading_options;
    char error[200];
    if (bytes == NULL) {
        throw_rc_error(env, "Document", "no document bytes");
        return 0;
    }
    jsize length = (*env)->GetArrayLength(env, bytes);
    jbyte *data = (*env)->GetByteArrayElements(env, bytes, NULL);
    if (data == NULL) {
        return 0;
    }
    struct document *doc = parse_document((const char *) data, (size_t) length, error, sizeof error);
    (*env)->ReleaseByteArrayElements(env, bytes, data, JNI_ABORT);
    if (doc == NULL) {
        throw_rc_error(env, "Document", error);
        return 0;
    }
    doc->density = density;
    return (jlong) (intptr_t) doc;
}

JNIEXPORT void JNICALL BRIDGE(initDocumentNative)(JNIEnv *env, jobject self, jobject core_document,
        jlong document_handle, jlong font_engine, jlong a11y_binding) {
    (void) self;
    (void) font_engine;
    (void) a11y_binding;
    struct document *doc = (struct document *) (intptr_t) document_handle;
    if (doc == NULL) {
        throw_rc_error(env, "Host", "Document not loaded");
        return;
    }
    if (doc->core_document != NULL) {
        (*env)->DeleteWeakGlobalRef(env, doc->core_document);
    }
    doc->core_document = (*env)->NewWeakGlobalRef(env, core_document);
}

JNIEXPORT void JNICALL BRIDGE(deleteDocumentNative)(JNIEnv *env, jobject self, jlong handle) {
    (void) self;
    struct document *doc = (struct document *) (intptr_t) handle;
    if (doc != NULL) {
        if (doc->core_document != NULL) {
            (*env)->DeleteWeakGlobalRef(env, doc->core_document);
        }
        free_document(doc);
    }
}

/* Paints every statement in order; returns the number of drawing statements painted. */
JNIEXPORT jint JNICALL BRIDGE(paintDocumentNative)(JNIEnv *env, jobject self, jlong document_handle,
        jlong paint_handle, jlong theme) {
    (void) self;
    (void) theme;
    struct document *doc = (struct document *) (intptr_t) document_handle;
    struct paint_context *paint = (struct paint_context *) (intptr_t) paint_handle;
    int i;
    if (doc == NULL || paint == NULL) {
        throw_rc_error(env, "Host", doc == NULL ? "Document not loaded" : "No paint context");
        return 0;
    }
    paint->position = 0;
    paint->commands = 0;
    for (i = 0; i < doc->op_count; i++) {
        if (!emit_op(env, paint, &doc->ops[i])) {
            if (!(*env)->ExceptionCheck(env)) {
                throw_rc_error(env, "Document", "statement does not fit the paint buffer");
            }
            return i;
        }
    }
    if (!flush(env, paint)) {
        return doc->op_count;
    }
    return doc->op_count;
}

JNIEXPORT void JNICALL BRIDGE(invalidatePaintOperationsNative)(JNIEnv *env, jobject self, jlong handle) {
    (void) env;
    (void) self;
    struct paint_context *paint = (struct paint_context *) (intptr_t) handle;
    if (paint != NULL) {
        /* Drops commands queued and not applied yet. */
        paint->position = 0;
        paint->commands = 0;
    }
}

JNIEXPORT void JNICALL BRIDGE(onDocumentPointerEventNative)(JNIEnv *env, jobject self, jlong handle,
        jint action, jfloat x, jfloat y, jlong timestamp) {
    (void) self;
    (void) timestamp;
    struct document *doc = (struct document *) (intptr_t) handle;
    if (doc == NULL) {
        throw_rc_error(env, "Host", "Document not loaded");
        return;
    }
    int index = hit(doc, x, y);
    switch (action) {
        case 0: /* click */
            if (index >= 0) {
                report_click(env, doc, &doc->clicks[index]);
            }
            break;
        case 2: /* down */
            doc->pressed_id = index >= 0 ? doc->clicks[index].id : -1;
            break;
        case 1: /* move: leaving the pressed area cancels the press */
            if (doc->pressed_id >= 0 && (index < 0 || doc->clicks[index].id != doc->pressed_id)) {
                doc->pressed_id = -1;
            }
            break;
        default: /* 3 up, 4 cancel */
            doc->pressed_id = -1;
            break;
    }
}

JNIEXPORT void JNICALL BRIDGE(performClickNative)(JNIEnv *env, jobject self, jlong handle, jint id,
        jstring action) {
    (void) self;
    (void) action;
    struct document *doc = (struct document *) (intptr_t) handle;
    if (doc == NULL) {
        throw_rc_error(env, "Host", "Document not loaded");
        return;
    }
    const struct click_area *area = area_by_id(doc, id);
    if (area == NULL) {
        char message[80];
        snprintf(message, sizeof message, "No clickable component %d", (int) id);
        throw_rc_error(env, "Host", message);
        return;
    }
    report_click(env, doc, area);
}

JNIEXPORT void JNICALL BRIDGE(setAnimationEnabledNative)(JNIEnv *env, jobject self, jlong handle,
        jboolean enabled) {
    (void) env;
    (void) self;
    struct document *doc = (struct document *) (intptr_t) handle;
    if (doc != NULL) {
        doc->animation_enabled = enabled ? 1 : 0;
    }
}

/* The plain format has no named variables: every lookup answers null. */
JNIEXPORT jobject JNICALL BRIDGE(getVariableIdByNameAndTypeNative)(JNIEnv *env, jobject self,
        jlong handle, jstring name, jint type) {
    (void) env;
    (void) self;
    (void) handle;
    (void) name;
    (void) type;
    return NULL;
}

/* The accessibility nodes are the click areas, in declaration order. */
JNIEXPORT jintArray JNICALL BRIDGE(initA11yNative)(JNIEnv *env, jobject self, jobject provider,
        jlong handle) {
    (void) self;
    (void) provider;
    struct document *doc = (struct document *) (intptr_t) handle;
    int i;
    if (doc == NULL) {
        return (*env)->NewIntArray(env, 0);
    }
    jintArray ids = (*env)->NewIntArray(env, doc->click_count);
    if (ids == NULL) {
        return NULL;
    }
    for (i = 0; i < doc->click_count; i++) {
        jint id = doc->clicks[i].id;
        (*env)->SetIntArrayRegion(env, ids, i, 1, &id);
    }
    return ids;
}

static jobjectArray string_array(JNIEnv *env, const char *only) {
    jclass string_class = (*env)->FindClass(env, "java/lang/String");
    if (string_class == NULL) {
        return NULL;
    }
    jobjectArray array = (*env)->NewObjectArray(env, only != NULL ? 1 : 0, string_class, NULL);
    if (array != NULL && only != NULL) {
        jstring value = (*env)->NewStringUTF(env, only);
        (*env)->SetObjectArrayElement(env, array, 0, value);
    }
    return array;
}

JNIEXPORT jobject JNICALL BRIDGE(getA11yTraitsForComponentNative)(JNIEnv *env, jobject self,
        jlong handle, jint id) {
    (void) self;
    struct document *doc = (struct document *) (intptr_t) handle;
    const struct click_area *area = doc != NULL ? area_by_id(doc, id) : NULL;
    if (area == NULL) {
        return NULL;
    }
    jclass rect_class = (*env)->FindClass(env, "android/graphics/Rect");
    jclass traits_class = (*env)->FindClass(env, "com/google/rc/AccessibilityTraits");
    if (rect_class == NULL || traits_class == NULL) {
        return NULL;
    }
    jmethodID rect_constructor = (*env)->GetMethodID(env, rect_class, "<init>", "(IIII)V");
    jmethodID traits_constructor = (*env)->GetMethodID(env, traits_class, "<init>",
            "(Landroid/graphics/Rect;[Ljava/lang/String;[Ljava/lang/String;[Ljava/lang/String;Ljava/lang/Integer;ZZI[I)V");
    if (rect_constructor == NULL || traits_constructor == NULL) {
        return NULL;
    }
    jobject bounds = (*env)->NewObject(env, rect_class, rect_constructor, (jint) area->left,
            (jint) area->top, (jint) area->right, (jint) area->bottom);
    jobjectArray descriptions = string_array(env, area->label != NULL ? area->label : area->action);
    jobjectArray texts = string_array(env, NULL);
    jobjectArray states = string_array(env, NULL);
    jintArray children = (*env)->NewIntArray(env, 0);
    if (bounds == NULL || descriptions == NULL || texts == NULL || states == NULL || children == NULL) {
        return NULL;
    }
    return (*env)->NewObject(env, traits_class, traits_constructor, bounds, descriptions, texts,
            states, (jobject) NULL, JNI_TRUE, JNI_TRUE, (jint) -1, children);
}

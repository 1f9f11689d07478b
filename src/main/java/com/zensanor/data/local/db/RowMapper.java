package com.zensanor.data.local.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Maps model objects to table rows and back for the hand-written DAOs. A column matches the model
 * field of the same name, ignoring case and underscores; list and object fields are kept as JSON
 * text, the same form the converters use.
 */
public final class RowMapper<T> {
    private static final Gson GSON = new Gson();
    private static final Pattern COLUMN = Pattern.compile("`(\\w+)` (INTEGER|TEXT|REAL)( NOT NULL)?");

    public final String table;
    final Class<T> type;
    final String[] columns;
    final String[] types;
    final boolean[] notNull;
    private final Map<String, Field> fields = new HashMap<>();

    /**
     * @param createSql the table's CREATE statement, as in the database's _Impl class
     */
    public RowMapper(Class<T> type, String createSql) {
        this.type = type;
        Matcher table = Pattern.compile("EXISTS `(\\w+)`").matcher(createSql);
        table.find();
        this.table = table.group(1);
        List<String[]> found = new ArrayList<>();
        Matcher matcher = COLUMN.matcher(createSql);
        while (matcher.find()) {
            found.add(new String[]{matcher.group(1), matcher.group(2), matcher.group(3)});
        }
        columns = new String[found.size()];
        types = new String[found.size()];
        notNull = new boolean[found.size()];
        for (int i = 0; i < columns.length; i++) {
            columns[i] = found.get(i)[0];
            types[i] = found.get(i)[1];
            notNull[i] = found.get(i)[2] != null;
        }
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) || Modifier.isTransient(field.getModifiers())) {
                    continue;
                }
                fields.putIfAbsent(key(field.getName()), field);
                SerializedName name = field.getAnnotation(SerializedName.class);
                if (name != null) {
                    fields.putIfAbsent(key(name.value()), field);
                }
            }
        }
    }

    private static String key(String name) {
        return name.replace("_", "").toLowerCase();
    }

    private static String jsonName(Field field) {
        SerializedName name = field.getAnnotation(SerializedName.class);
        return name != null ? name.value() : field.getName();
    }

    public String insertSql() {
        StringBuilder names = new StringBuilder();
        StringBuilder marks = new StringBuilder();
        for (String column : columns) {
            names.append(names.length() == 0 ? "" : ",").append('`').append(column).append('`');
            marks.append(marks.length() == 0 ? "?" : ",?");
        }
        return "INSERT OR REPLACE INTO `" + table + "`(" + names + ") VALUES (" + marks + ")";
    }

    public EntityInsertionAdapter<T> insertionAdapter(RoomDatabase db) {
        return new EntityInsertionAdapter<T>(db) {
            @Override
            public String createQuery() {
                return insertSql();
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, T value) {
                RowMapper.this.bind(stmt, value);
            }
        };
    }

    public void bind(SupportSQLiteStatement stmt, T value) {
        JsonObject json = GSON.toJsonTree(value).getAsJsonObject();
        Map<String, JsonElement> byKey = new HashMap<>();
        for (Map.Entry<String, JsonElement> entry : json.entrySet()) {
            byKey.put(key(entry.getKey()), entry.getValue());
        }
        for (int i = 0; i < columns.length; i++) {
            int index = i + 1;
            Field field = fields.get(key(columns[i]));
            // A field with a @SerializedName is written under that name, not the column's.
            JsonElement element = field != null && json.has(jsonName(field)) ? json.get(jsonName(field)) : byKey.get(key(columns[i]));
            if (element == null || element.isJsonNull()) {
                if (notNull[i]) {
                    if ("TEXT".equals(types[i])) {
                        stmt.bindString(index, "");
                    } else {
                        stmt.bindLong(index, 0);
                    }
                } else {
                    stmt.bindNull(index);
                }
            } else if (!element.isJsonPrimitive()) {
                stmt.bindString(index, element.toString());
            } else {
                JsonPrimitive primitive = element.getAsJsonPrimitive();
                if ("TEXT".equals(types[i])) {
                    stmt.bindString(index, primitive.getAsString());
                } else if (primitive.isBoolean()) {
                    stmt.bindLong(index, primitive.getAsBoolean() ? 1 : 0);
                } else if ("REAL".equals(types[i])) {
                    stmt.bindDouble(index, primitive.getAsDouble());
                } else {
                    try {
                        stmt.bindLong(index, primitive.getAsLong());
                    } catch (NumberFormatException e) {
                        stmt.bindLong(index, 0);
                    }
                }
            }
        }
    }

    public T read(Cursor cursor) {
        JsonObject json = new JsonObject();
        for (int i = 0; i < cursor.getColumnCount(); i++) {
            Field field = fields.get(key(cursor.getColumnName(i)));
            if (field == null || cursor.isNull(i)) {
                continue;
            }
            Class<?> fieldType = field.getType();
            String name = jsonName(field);
            if (fieldType == boolean.class || fieldType == Boolean.class) {
                json.addProperty(name, cursor.getInt(i) != 0);
            } else if (fieldType == String.class) {
                json.addProperty(name, cursor.getString(i));
            } else if (Number.class.isAssignableFrom(fieldType) || fieldType.isPrimitive()) {
                if (fieldType == double.class || fieldType == Double.class || fieldType == float.class || fieldType == Float.class) {
                    json.addProperty(name, cursor.getDouble(i));
                } else {
                    json.addProperty(name, cursor.getLong(i));
                }
            } else {
                String text = cursor.getString(i);
                try {
                    json.add(name, JsonParser.parseString(text));
                } catch (Exception e) {
                    json.addProperty(name, text);
                }
            }
        }
        return GSON.fromJson(json, type);
    }

    public List<T> readAll(Cursor cursor) {
        List<T> result = new ArrayList<>(cursor.getCount());
        while (cursor.moveToNext()) {
            result.add(read(cursor));
        }
        return result;
    }

    /**
     * Reads column 0 of each row as text.
     */
    public static List<String> readStrings(Cursor cursor) {
        List<String> result = new ArrayList<>(cursor.getCount());
        while (cursor.moveToNext()) {
            result.add(cursor.getString(0));
        }
        return result;
    }

}

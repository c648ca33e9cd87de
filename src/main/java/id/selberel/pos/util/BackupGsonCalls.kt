// Gson.fromJson(JsonReader, Type) under the name c that the backup restore lambdas call on helper.gson
// (BackupHelperStreamTabel3Lambda1/10-13): reads the one JSON object at the reader's position.
package id.selberel.pos.util

import com.google.gson.Gson
import com.google.gson.stream.JsonReader

internal fun Gson.c(reader: JsonReader, type: Class<*>): Any? = fromJson(reader, type)

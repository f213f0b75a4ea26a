/*
 * Stand-in for the adviser back end's data store (stubs/, never in the app): the in-memory tables of
 * backend/data.json, and how each record is shown in the API's JSON.
 */
package stubs.backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import java.net.URLConnection
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Base64

/** The back end's time zone: the app sends wall-clock times without a zone, meant as this one. */
val ZONE: ZoneId = ZoneId.of("Europe/Amsterdam")
private val WALL_CLOCK = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
private val RELATIVE_DATE = Regex("""vandaag([+-]\d+) (\d\d):(\d\d)""")

/** Reads ISO-8601 (with offset, or a bare date) and the app's `yyyy-MM-dd HH:mm:ss` (Amsterdam time). */
fun parseTime(text: String): ZonedDateTime = when {
    text.length == 10 -> LocalDate.parse(text).atStartOfDay(ZONE)
    'T' in text -> ZonedDateTime.parse(text)
    else -> LocalDateTime.parse(text, WALL_CLOCK).atZone(ZONE)
}

fun iso(time: ZonedDateTime): String = time.truncatedTo(ChronoUnit.SECONDS).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)

fun now(): String = iso(ZonedDateTime.now(ZONE))

fun JsonObject.int(key: String): Int? = get(key)?.takeUnless { it.isJsonNull }?.asInt

fun JsonObject.string(key: String): String? = get(key)?.takeUnless { it.isJsonNull }?.asString

fun JsonObject.ids(key: String): List<Int> = get(key)?.takeUnless { it.isJsonNull }?.asJsonArray?.map { it.asInt } ?: emptyList()

fun jsonArray(items: Iterable<JsonElement>) = JsonArray().apply { items.forEach(::add) }

/**
 * The tables, keyed by their names in the data file. Callers synchronise on the store: the server does
 * for each request, and so do the read methods that tests use.
 */
class Store(data: JsonObject, private val readFile: (String) -> ByteArray) {

    private val tables: Map<String, MutableList<JsonObject>> = data.entrySet()
        .filter { it.value.isJsonArray }
        .associate { (name, rows) -> name to rows.asJsonArray.map { resolveDates(it).asJsonObject }.toMutableList() }

    /** Bytes of uploaded documents, by document id. Data-file documents read theirs from `@bestand`. */
    private val uploads = HashMap<Int, ByteArray>()

    private val lastIds = HashMap<String, Int>()

    /** Every e-mail draft that the app posted, as received, with the mailbox id added under `emailbox`. */
    private val drafts = mutableListOf<JsonObject>()

    // --- read access for tests ---

    /** A copy of a table's rows, e.g. `table("taken")` or `table("emails")`. */
    @Synchronized
    fun table(name: String): List<JsonObject> = rows(name).map { it.deepCopy() }

    /** The e-mails that the app sent, as it sent them. */
    val sentEmails: List<JsonObject>
        @Synchronized get() = drafts.map { it.deepCopy() }

    /** The bytes of a document, as the download returns them. */
    @Synchronized
    fun file(documentId: Int): ByteArray? = find("documenten", documentId)?.let(::bytes)

    // --- tables ---

    fun rows(name: String): MutableList<JsonObject> = tables[name] ?: error("no table $name")

    fun find(name: String, id: Int?): JsonObject? = id?.let { rows(name).firstOrNull { row -> row.int("id") == id } }

    fun get(name: String, id: Int): JsonObject = find(name, id) ?: throw HttpError(404, "Niet gevonden: $name $id")

    fun where(name: String, key: String, value: Int) = rows(name).filter { it.int(key) == value }

    /** Adds [fields] under a new id (ids of deleted rows are not given again) and returns the new row. */
    fun insert(name: String, fields: JsonObject): JsonObject {
        val id = maxOf(lastIds[name] ?: 0, rows(name).maxOfOrNull { it.int("id") ?: 0 } ?: 0) + 1
        lastIds[name] = id
        val row = JsonObject().apply { addProperty("id", id) }
        fields.entrySet().forEach { (key, value) -> row.add(key, value) }
        rows(name).add(row)
        return row
    }

    fun recordDraft(draft: JsonObject) {
        drafts.add(draft)
    }

    fun user(username: String): JsonObject? = rows("gebruikers").firstOrNull { it.string("@gebruikersnaam") == username }

    fun productType(id: Int?): JsonObject = get("producttypen", id ?: 0)

    fun bytes(document: JsonObject): ByteArray =
        uploads[document.int("id")] ?: readFile(document.string("@bestand") ?: throw HttpError(404, "Geen bestand"))

    fun storeDocument(dossierId: Int, body: JsonObject, documentType: Int?): JsonObject {
        val bytes = Base64.getMimeDecoder().decode(body.string("data") ?: throw HttpError(400, "data ontbreekt"))
        val document = insert("documenten", JsonObject().apply {
            addProperty("@dossier", dossierId)
            addProperty("naam", body.string("naam") ?: "document.${body.string("extensie") ?: "pdf"}")
            add("omschrijving", JsonNull.INSTANCE)
            addProperty("aanmaakdatum", now())
            addProperty("pad", "")
            addProperty("@soortdocument", documentType)
        })
        uploads[document.int("id")!!] = bytes
        return document
    }

    // --- the API's JSON ---

    /** The record without the store's own keys (those starting with '@'). */
    fun visible(row: JsonObject) = JsonObject().apply {
        row.entrySet().filterNot { it.key.startsWith("@") }.forEach { (key, value) -> add(key, value.deepCopy()) }
    }

    /** Address, phone number, e-mail address: `types` repeats `type`. */
    fun typeable(row: JsonObject) = visible(row).apply {
        add("types", jsonArray(listOf(JsonObject().apply { add("naam", row["type"]) })))
    }

    fun address(id: Int?) = find("adressen", id)?.let(::typeable)

    fun dossier(row: JsonObject) = visible(row).apply {
        address(row.int("@correspondentieadres"))?.let { add("standaardcorrespondentieadres", it) }
        row.string("@laatstbezocht")?.let { add("laatstbezocht", JsonObject().apply { addProperty("datum", it) }) }
    }

    fun customers(ids: List<Int>) = jsonArray(ids.map { visible(get("klanten", it)) })

    /** A product in a list, and the `ProductWithType` part of each product URL. */
    fun product(row: JsonObject) = JsonObject().apply {
        PRODUCT_KEYS.forEach { key -> row[key]?.let { add(key, it.deepCopy()) } }
        addProperty("soort", productType(row.int("type")).string("soort"))
    }

    /** The product URL's object: list keys plus the type's own keys, customers and parts. */
    fun productDetail(row: JsonObject) = visible(row).apply {
        val type = productType(row.int("type"))
        addProperty("soort", type.string("soort"))
        add(type.string("klantrol"), customers(row.ids("@klanten")))
        address(row.int("@onderpandadres"))?.let { add("onderpandadres", it) }
        add("productdelen", jsonArray(row["@productdelen"].asJsonArray.map { part ->
            visible(part.asJsonObject).apply {
                addProperty("product", type.string("soort"))
                if (has("kapitalen")) {
                    add("kapitalen", jsonArray(part.asJsonObject["kapitalen"].asJsonArray.map { capital ->
                        visible(capital.asJsonObject).apply { add("persoon", customers(capital.asJsonObject.ids("@persoon"))) }
                    }))
                }
            }
        }))
    }

    fun productPath(product: JsonObject) =
        "/api/data/klantdossiers/${product.int("@dossier")}/${productType(product.int("type")).string("pad")}/${product.int("id")}"

    fun document(row: JsonObject) = visible(row).apply {
        val name = row.string("naam")!!
        addProperty("extensie", name.substringAfterLast('.', ""))
        addProperty("mimetype", URLConnection.guessContentTypeFromName(name) ?: "application/octet-stream")
        addProperty("bestandsgrootte", bytes(row).size)
        if (row.string("pad").isNullOrEmpty()) addProperty("parent_path", "/")
    }

    fun documentPart(row: JsonObject) = visible(row).apply {
        val dossierId = row.int("@dossier")
        add("_links", JsonObject().apply {
            add("self", link("/api/data/klantdossiers/$dossierId/stukken/${row.int("id")}"))
            add("product", link(productPath(get("producten", row.int("@product")!!))))
            row.int("@document")?.let { add("bestand", link("/api/data/klantdossiers/$dossierId/documenten/$it")) }
        })
    }

    /** An e-mail; its detail carries `inhoud`, the base64 of a MIME message made from the stored HTML and attachments. */
    fun email(row: JsonObject, detail: Boolean) = visible(row).apply {
        if (detail) addProperty("inhoud", Base64.getEncoder().encodeToString(mime(row).toByteArray()))
    }

    fun task(row: JsonObject) = visible(row).apply {
        add("_embedded", JsonObject().apply {
            add("eigenaar", jsonArray(listOfNotNull(find("gebruikers", row.int("@eigenaar"))?.let(::visible))))
            add("initiator", jsonArray(listOfNotNull(find("gebruikers", row.int("@initiator"))?.let(::visible))))
            add("invitees", jsonArray(row.ids("@genodigden").map { visible(get("gebruikers", it)) }))
            // a task's product is a plain Product: it names its type by product_type_id
            add("product", jsonArray(listOfNotNull(find("producten", row.int("@product"))?.let { product ->
                product(product).apply { add("product_type_id", remove("type")) }
            })))
            add("dossier", jsonArray(listOfNotNull(find("klantdossiers", row.int("@dossier"))?.let(::dossier))))
            add("locatie", jsonArray(listOfNotNull(address(row.int("@locatie")))))
        })
    }

    private fun link(href: String) = JsonObject().apply { addProperty("href", href) }

    private fun mime(row: JsonObject): String {
        val boundary = "=_deel_${row.int("id")}"
        val html = part("text/html; charset=utf-8", null, row.string("@html").orEmpty().toByteArray())
        val attachments = row["@bijlagen"]?.asJsonArray?.map { it.asJsonObject }.orEmpty()
        val headers = "MIME-Version: 1.0\r\n" +
            "From: ${encodedWord(row.string("afzender"))} <${row.string("afzenderEmailadres").orEmpty()}>\r\n" +
            "To: ${row.string("ontvanger").orEmpty()}\r\n" +
            "Subject: ${encodedWord(row.string("onderwerp"))}\r\n" +
            "Date: ${parseTime(row.string("verzenddatum")!!).format(DateTimeFormatter.RFC_1123_DATE_TIME)}\r\n"
        if (attachments.isEmpty()) return headers + html
        return headers + "Content-Type: multipart/mixed; boundary=\"$boundary\"\r\n\r\n" +
            "--$boundary\r\n$html\r\n" +
            attachments.joinToString("") { attachment ->
                val name = attachment.string("naam")!!
                val bytes = attachment.string("base64")?.let { Base64.getMimeDecoder().decode(it) }
                    ?: readFile(attachment.string("@bestand")!!)
                "--$boundary\r\n" + part(URLConnection.guessContentTypeFromName(name) ?: "application/octet-stream", name, bytes) + "\r\n"
            } + "--$boundary--\r\n"
    }

    /** A header text as an RFC 2047 encoded word, so any characters pass. */
    private fun encodedWord(text: String?) = "=?UTF-8?B?${Base64.getEncoder().encodeToString(text.orEmpty().toByteArray())}?="

    private fun part(contentType: String, fileName: String?, bytes: ByteArray) =
        "Content-Type: $contentType\r\n" +
            (fileName?.let { "Content-Disposition: attachment; filename=\"$it\"\r\n" } ?: "") +
            "Content-Transfer-Encoding: base64\r\n\r\n" + Base64.getMimeEncoder().encodeToString(bytes) + "\r\n"

    /** `vandaag+N HH:mm` in the data file becomes a date relative to today, so the default task filters always find some. */
    private fun resolveDates(element: JsonElement): JsonElement = when {
        element.isJsonObject -> JsonObject().apply { element.asJsonObject.entrySet().forEach { (k, v) -> add(k, resolveDates(v)) } }
        element.isJsonArray -> jsonArray(element.asJsonArray.map(::resolveDates))
        element.isJsonPrimitive && element.asJsonPrimitive.isString -> RELATIVE_DATE.matchEntire(element.asString)?.let { match ->
            val (days, hours, minutes) = match.destructured
            JsonPrimitive(iso(LocalDate.now(ZONE).plusDays(days.toLong()).atTime(hours.toInt(), minutes.toInt()).atZone(ZONE)))
        } ?: element
        else -> element
    }

    companion object {
        private val PRODUCT_KEYS = listOf("id", "type", "omschrijving", "status", "maatschappij", "leverancier", "offertenummer", "gearchiveerd")

        fun load(resource: String = "backend/data.json"): Store {
            val loader = Store::class.java.classLoader
            fun read(name: String) = loader.getResourceAsStream(name)?.use { it.readBytes() } ?: error("missing resource $name")
            return Store(JsonParser.parseString(String(read(resource))).asJsonObject) { read("backend/files/$it") }
        }
    }
}

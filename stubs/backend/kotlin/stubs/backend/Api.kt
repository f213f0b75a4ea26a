/*
 * Stand-in for the back end's REST API under {url}/api/data/ (stubs/, never in the app): the 49 calls of
 * the app's Retrofit interfaces, each answered from the Store and the request, writes kept.
 */
package stubs.backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.net.URLEncoder
import java.time.LocalDate

/** One request on its way through a route: the request, the logged-in user and the path's parameters. */
class ApiCall(val request: Request, val user: JsonObject, private val params: List<String>) {
    fun id(index: Int) = params[index].toInt()
    fun param(index: Int) = params[index]
    fun query(name: String) = request.query[name]
    val userId get() = user.int("id")!!
}

class Api(private val store: Store) {

    private class Route(val method: String, template: String, val handle: ApiCall.() -> Reply) {
        val pattern = Regex(template.replace(Regex("""\{(\w+)\}""")) {
            when (it.groupValues[1]) {
                "ct" -> "(particulier|zakelijk)"
                "pad" -> "([a-z]+)"
                else -> """(\d+)"""
            }
        })
    }

    fun handle(request: Request, path: List<String>, user: JsonObject): Reply {
        val joined = path.joinToString("/")
        val matches = routes.mapNotNull { route -> route.pattern.matchEntire(joined)?.let { route to it.groupValues.drop(1) } }
        if (matches.isEmpty()) return errorReply(404, "Onbekend pad")
        val (route, params) = matches.firstOrNull { it.first.method == request.method } ?: return errorReply(405, "Methode niet toegestaan")
        return route.handle(ApiCall(request, user, params))
    }

    private val routes = listOf(
        // --- master data, user ---
        Route("GET", "stamgegevens/soortdocumenten") { list("soortdocumenten", page(sorted(store.rows("soortdocumenten"))).map(store::visible)) },
        Route("GET", "gebruiker") { ok(store.visible(user)) },

        // --- dossiers ---
        Route("GET", "klantdossiers/laatstbezocht") {
            list("klantdossiers", store.rows("klantdossiers").filter { it.string("@laatstbezocht") != null }
                .sortedByDescending { parseTime(it.string("@laatstbezocht")!!) }.take(RECENT).map(store::dossier))
        },
        Route("GET", "klantdossiers") {
            val search = wildcard(query("zoekwaarde") ?: throw HttpError(400, "zoekwaarde ontbreekt"))
            list("klantdossiers", store.rows("klantdossiers").filter { dossier -> searchTexts(dossier).any(search::matches) }.map(store::dossier))
        },
        Route("GET", "klantdossiers/{d}") {
            // opening a dossier is a visit: it heads the recently visited list
            ok(store.dossier(dossier().apply { addProperty("@laatstbezocht", now()) }))
        },

        // --- customers ---
        Route("GET", "klantdossiers/{d}/klanten/{ct}") {
            list("klanten", store.where("klanten", "@dossier", dossier().int("id")!!).filter { it.string("@soort") == param(1) }.map(store::visible))
        },
        Route("GET", "klantdossiers/{d}/klanten/{ct}/{c}/adressen") { list("adressen", customerRows("adressen")) },
        Route("GET", "klantdossiers/{d}/klanten/{ct}/{c}/telefoonnummers") { list("telefoonnummers", customerRows("telefoonnummers")) },
        Route("GET", "klantdossiers/{d}/klanten/{ct}/{c}/emailadressen") { list("emailadressen", customerRows("emailadressen")) },

        // --- products ---
        Route("GET", "klantdossiers/{d}/producten") {
            val archived = query("gearchiveerd")?.let { it == "1" || it == "true" }
            list("producten", store.where("producten", "@dossier", dossier().int("id")!!)
                .filter { archived == null || it["gearchiveerd"].asBoolean == archived }.map(store::product))
        },

        // --- documents ---
        Route("GET", "klantdossiers/{d}/documenten") { paged("documenten", sorted(dossierRows("documenten")).map(store::document)) },
        Route("POST", "klantdossiers/{d}/documenten") {
            val body = request.json()
            val type = store.find("soortdocumenten", body["soortdocument"]?.asJsonObject?.int("id")) ?: throw HttpError(400, "soortdocument ontbreekt of onbekend")
            created(store.document(store.storeDocument(dossier().int("id")!!, body, type.int("id"))))
        },
        Route("GET", "klantdossiers/{d}/documenten/{id}") { ok(store.document(inDossier("documenten", id(1)))) },
        Route("GET", "klantdossiers/{d}/documenten/{id}/download") {
            val document = inDossier("documenten", id(1))
            val name = document.string("naam")!!
            Reply(200, store.bytes(document), store.document(document).string("mimetype")!!,
                mapOf("Content-Disposition" to "attachment; filename=\"$name\""))
        },

        // --- document parts ---
        Route("GET", "klantdossiers/{d}/stukken") { list("stukken", page(sorted(dossierRows("stukken"))).map(store::documentPart)) },
        Route("GET", "klantdossiers/{d}/stukken/{id}") { ok(store.documentPart(inDossier("stukken", id(1)))) },
        Route("POST", "klantdossiers/{d}/stukken/{id}/documenttoevoegen") {
            val part = inDossier("stukken", id(1))
            val document = store.storeDocument(id(0), request.json(), null)
            part.addProperty("@document", document.int("id"))
            part.addProperty("ontvangstdatum", document.string("aanmaakdatum"))
            part.addProperty("statusBeoordelingIntern", "Nog te beoordelen")
            created(store.documentPart(part))
        },

        // --- registrations, dossier e-mail ---
        Route("GET", "klantdossiers/{d}/registraties") { list("registraties", page(sorted(dossierRows("registraties"))).map(store::visible)) },
        Route("GET", "klantdossiers/{d}/emails") { list("emails", page(sorted(dossierRows("dossieremails"))).map { store.email(it, false) }) },
        Route("GET", "klantdossiers/{d}/emails/{id}") { ok(store.email(inDossier("dossieremails", id(1)), true)) },
        Route("PATCH", "klantdossiers/{d}/emails/{id}") { ok(store.email(markRead(inDossier("dossieremails", id(1))), false)) },

        // --- dossier tasks ---
        Route("GET", "klantdossiers/{d}/taken") {
            val finished = query("afgerond")?.let { it == "true" || it == "1" }
            list("taken", dossierRows("taken").filter { inRange(it) && (finished == null || it["afgerond"].asBoolean == finished) }
                .sortedBy { parseTime(it.string("startdatum")!!) }.map(store::task))
        },
        Route("GET", "klantdossiers/{d}/taken/{id}") { ok(store.task(inDossier("taken", id(1)))) },
        Route("POST", "klantdossiers/{d}/taken") {
            val body = request.json()
            created(store.task(newTask(body, dossier().int("id"), body["type"]?.let { code(TASK_TYPES, it, "type") }, personId(body, "verantwoordelijkePersoon"))))
        },
        Route("PATCH", "taken/{id}") { ok(store.task(updateTask(store.get("taken", id(0)), request.json()))) },
        Route("DELETE", "taken/{id}") { delete("taken", store.get("taken", id(0))) },

        // --- the user's appointments (calendar) ---
        Route("GET", "gebruiker/afspraken") {
            paged("afspraken", store.rows("taken").filter { isOwnAppointment(it) && inRange(it) }
                .sortedBy { parseTime(it.string("startdatum")!!) }.map(store::task))
        },
        Route("GET", "gebruiker/afspraken/{id}") { ok(store.task(appointment())) },
        Route("POST", "gebruiker/afspraken") { created(store.task(newTask(request.json(), null, APPOINTMENT, userId))) },
        Route("PATCH", "gebruiker/afspraken/{id}") { ok(store.task(updateTask(appointment(), request.json()))) },
        Route("DELETE", "gebruiker/afspraken/{id}") { delete("taken", appointment()) },

        // --- the user's mailboxes ---
        Route("GET", "gebruiker/emailboxen") { list("emailboxen", store.where("emailboxen", "@gebruiker", userId).map(store::visible)) },
        Route("GET", "gebruiker/emailboxen/{b}/mappen") { list("mappen", store.where("mappen", "@emailbox", box().int("id")!!).map(store::visible)) },
        Route("GET", "gebruiker/emailboxen/{b}/mappen/{f}/emails") {
            list("emails", page(sorted(store.where("emails", "@map", folder().int("id")!!))).map { store.email(it, false) })
        },
        Route("GET", "gebruiker/emailboxen/{b}/mappen/{f}/emails/{id}") { ok(store.email(folderEmail(), true)) },
        Route("PATCH", "gebruiker/emailboxen/{b}/mappen/{f}/emails/{id}") { ok(store.email(markRead(folderEmail()), false)) },
        Route("POST", "gebruiker/emailboxen/{b}/emails") { created(store.email(send(box(), request.json()), false)) },

        // --- the ten product kinds and the generic product call: one object for both ---
        Route("GET", "klantdossiers/{d}/{pad}/{id}") {
            val product = inDossier("producten", id(2))
            if (store.productType(product.int("type")).string("pad") != param(1)) throw HttpError(404, "Niet gevonden: ${param(1)} ${id(2)}")
            ok(store.productDetail(product))
        }
    )

    // --- lookups: each one answers 404 when the item is not the caller's ---

    private fun ApiCall.dossier() = store.get("klantdossiers", id(0))

    private fun ApiCall.dossierRows(table: String) = store.where(table, "@dossier", dossier().int("id")!!)

    private fun ApiCall.inDossier(table: String, id: Int) =
        store.get(table, id).takeIf { it.int("@dossier") == dossier().int("id") } ?: throw HttpError(404, "Niet gevonden: $table $id")

    private fun ApiCall.customerRows(table: String): List<JsonElement> {
        val customer = inDossier("klanten", id(2)).takeIf { it.string("@soort") == param(1) } ?: throw HttpError(404, "Niet gevonden: klant ${id(2)}")
        return store.where(table, "@klant", customer.int("id")!!).map(store::typeable)
    }

    private fun ApiCall.box() = store.get("emailboxen", id(0)).takeIf { it.int("@gebruiker") == userId } ?: throw HttpError(404, "Niet gevonden: emailbox ${id(0)}")

    private fun ApiCall.folder() = store.get("mappen", id(1)).takeIf { it.int("@emailbox") == box().int("id") } ?: throw HttpError(404, "Niet gevonden: map ${id(1)}")

    private fun ApiCall.folderEmail() = store.get("emails", id(2)).takeIf { it.int("@map") == folder().int("id") } ?: throw HttpError(404, "Niet gevonden: e-mail ${id(2)}")

    private fun ApiCall.appointment() = store.get("taken", id(0)).takeIf { isOwnAppointment(it) } ?: throw HttpError(404, "Niet gevonden: afspraak ${id(0)}")

    /** An appointment (task type 1) that the user owns, started or is invited to. */
    private fun ApiCall.isOwnAppointment(task: JsonObject) = task.int("type") == APPOINTMENT &&
        (task.int("@eigenaar") == userId || task.int("@initiator") == userId || userId in task.ids("@genodigden"))

    // --- filters, order, paging ---

    /** `startdatum[van]` ≤ start < `startdatum[tot]`; the app sends the day after its last day as `tot`. */
    private fun ApiCall.inRange(task: JsonObject): Boolean {
        val start = parseTime(task.string("startdatum")!!)
        val from = query("startdatum[van]")?.let { LocalDate.parse(it).atStartOfDay(ZONE) }
        val until = query("startdatum[tot]")?.let { LocalDate.parse(it).atStartOfDay(ZONE) }
        return (from == null || !start.isBefore(from)) && (until == null || start.isBefore(until))
    }

    /** `zoekwaarde` with `*` as wildcard, case-insensitive. */
    private fun wildcard(text: String) =
        Regex(text.split('*').joinToString(".*") { Regex.escape(it) }, setOf(RegexOption.IGNORE_CASE, RegexOption.DOT_MATCHES_ALL))

    /** What a dossier search looks at: its id and description, its customers' names and e-mail addresses. */
    private fun searchTexts(dossier: JsonObject): List<String> {
        val customers = store.where("klanten", "@dossier", dossier.int("id")!!)
        return listOfNotNull(dossier.int("id").toString(), dossier.string("omschrijving")) +
            customers.flatMap { listOf("weergavenaam", "naam", "handelsnaam", "voornaam", "achternaam").mapNotNull(it::string) } +
            customers.flatMap { store.where("emailadressen", "@klant", it.int("id")!!) }.mapNotNull { it.string("naam") }
    }

    /** `sortering=-id` (descending) or `sortering=id`, on any field; without it, the store's order. */
    private fun ApiCall.sorted(rows: List<JsonObject>): List<JsonObject> {
        val sorting = query("sortering") ?: return rows
        val field = sorting.removePrefix("-")
        val ascending = rows.sortedWith { a, b -> compareValues(a[field], b[field]) }
        return if (sorting.startsWith("-")) ascending.reversed() else ascending
    }

    private fun compareValues(a: JsonElement?, b: JsonElement?): Int {
        val x = a?.takeIf { it.isJsonPrimitive }?.asJsonPrimitive
        val y = b?.takeIf { it.isJsonPrimitive }?.asJsonPrimitive
        return when {
            x == null || y == null -> (x == null).compareTo(y == null)
            x.isNumber && y.isNumber -> x.asDouble.compareTo(y.asDouble)
            else -> x.asString.compareTo(y.asString)
        }
    }

    /** `pagina` (from 1) and `per_pagina`; without `per_pagina`, everything. */
    private fun <T> ApiCall.page(rows: List<T>): List<T> {
        val size = query("per_pagina")?.toInt() ?: return rows
        val number = query("pagina")?.toInt() ?: 1
        if (size < 1 || number < 1) throw HttpError(400, "pagina en per_pagina beginnen bij 1")
        return rows.drop((number - 1) * size).take(size)
    }

    // --- replies ---

    private fun ok(element: JsonElement) = json(200, element)

    private fun created(element: JsonElement) = json(201, element)

    private fun delete(table: String, row: JsonObject): Reply {
        store.rows(table).remove(row)
        return Reply(204)
    }

    /** A HAL list: `_links` and one array under `_embedded`. */
    private fun ApiCall.list(name: String, items: List<JsonElement>) = ok(JsonObject().apply {
        add("_links", JsonObject().apply { add("self", link(request.target)) })
        add("_embedded", JsonObject().apply { add(name, jsonArray(items)) })
    })

    /** A paged HAL list with eerste/vorige/volgende/laatste links; per_pagina 50 unless asked. */
    private fun ApiCall.paged(name: String, items: List<JsonElement>): Reply {
        val size = query("per_pagina")?.toInt() ?: 50
        val number = query("pagina")?.toInt() ?: 1
        if (size < 1 || number < 1) throw HttpError(400, "pagina en per_pagina beginnen bij 1")
        val last = maxOf(1, (items.size + size - 1) / size)
        val filters = request.query.filterKeys { it != "pagina" && it != "per_pagina" }.entries
            .joinToString("") { (key, value) -> "&${URLEncoder.encode(key, Charsets.UTF_8)}=${URLEncoder.encode(value, Charsets.UTF_8)}" }
        fun href(page: Int) = link("/api/data/${request.path.drop(2).joinToString("/")}?pagina=$page&per_pagina=$size$filters")
        return ok(JsonObject().apply {
            add("_links", JsonObject().apply {
                add("self", href(number))
                add("eerste", href(1))
                if (number > 1) add("vorige", href(number - 1))
                if (number < last) add("volgende", href(number + 1))
                add("laatste", href(last))
            })
            add("_embedded", JsonObject().apply { add(name, jsonArray(items.drop((number - 1) * size).take(size))) })
        })
    }

    private fun link(href: String) = JsonObject().apply { addProperty("href", href) }

    // --- writes ---

    private fun markRead(email: JsonObject) = email.apply { add("gelezen", JsonPrimitive(true)) }

    /** A task from the app's body: names of type and priority become their numbers, wall-clock times ISO dates. */
    private fun ApiCall.newTask(body: JsonObject, dossierId: Int?, type: Int?, ownerId: Int): JsonObject {
        val task = JsonObject().apply {
            addProperty("@dossier", dossierId)
            add("omschrijving", JsonNull.INSTANCE)
            addProperty("status", body["status"]?.let { if (it.isJsonObject) it.asJsonObject.int("id") else it.asInt } ?: 1)
            addProperty("afgerond", false)
            addProperty("type", type ?: throw HttpError(400, "type ontbreekt of onbekend"))
            addProperty("prioriteit", 2)
            addProperty("bron", "API")
            addProperty("@eigenaar", ownerId)
            addProperty("@initiator", personId(body, "initiator"))
            add("@genodigden", JsonArray())
            add("@product", JsonNull.INSTANCE)
            add("@locatie", JsonNull.INSTANCE)
        }
        listOf("naam", "startdatum", "einddatum").forEach { if (body.string(it) == null) throw HttpError(400, "$it ontbreekt") }
        return store.insert("taken", updateTask(task, body))
    }

    /** `{"id": n}` under [key], else the logged-in user. */
    private fun ApiCall.personId(body: JsonObject, key: String) =
        body[key]?.takeIf { it.isJsonObject }?.asJsonObject?.int("id") ?: userId

    /** Applies the body's fields to the task; nothing changes when one is wrong. */
    private fun updateTask(task: JsonObject, body: JsonObject): JsonObject {
        val changed = task.deepCopy().apply {
            body.string("naam")?.let { addProperty("naam", it) }
            body.string("startdatum")?.let { addProperty("startdatum", iso(parseTime(it))) }
            body.string("einddatum")?.let { addProperty("einddatum", iso(parseTime(it))) }
            body["omschrijving"]?.let { add("omschrijving", it) }
            body["type"]?.let { addProperty("type", code(TASK_TYPES, it, "type")) }
            body["prioriteit"]?.let { addProperty("prioriteit", code(PRIORITIES, it, "prioriteit")) }
        }
        if (parseTime(changed.string("einddatum")!!).isBefore(parseTime(changed.string("startdatum")!!))) {
            throw HttpError(400, "einddatum ligt voor startdatum")
        }
        changed.entrySet().forEach { (key, value) -> task.add(key, value) }
        return task
    }

    private fun code(codes: Map<String, Int>, value: JsonElement, key: String): Int =
        if (value.asJsonPrimitive.isNumber) value.asInt else codes[value.asString] ?: throw HttpError(400, "onbekende $key ${value.asString}")

    /** Sends a draft: kept as sent, filed in the box's outbox, and in each dossier that a recipient belongs to. */
    private fun ApiCall.send(box: JsonObject, draft: JsonObject): JsonObject {
        val recipients = draft["ontvangers"]?.asJsonArray?.map { it.asJsonObject.string("emailadres")!! }.orEmpty()
        if (recipients.isEmpty()) throw HttpError(400, "ontvangers ontbreken")
        store.recordDraft(draft.deepCopy().apply { addProperty("emailbox", box.int("id")) })
        val sentAt = now()
        fun mail() = JsonObject().apply {
            addProperty("onderwerp", draft.string("onderwerp"))
            addProperty("afzender", user.string("weergavenaam"))
            addProperty("afzenderEmailadres", box.string("naam"))
            addProperty("ontvanger", recipients.joinToString(", "))
            addProperty("ontvangstdatum", sentAt)
            addProperty("verzenddatum", sentAt)
            addProperty("gelezen", true)
            addProperty("richting", "OUT")
            addProperty("@html", draft.string("inhoud").orEmpty())
            add("@bijlagen", draft["bijlagen"]?.deepCopy() ?: JsonArray())
        }
        val dossiers = store.rows("emailadressen").filter { address -> recipients.any { it.equals(address.string("naam"), ignoreCase = true) } }
            .mapNotNull { store.find("klanten", it.int("@klant"))?.int("@dossier") }.distinct()
        dossiers.forEach { dossierId -> store.insert("dossieremails", mail().apply { addProperty("@dossier", dossierId) }) }
        val outbox = store.where("mappen", "@emailbox", box.int("id")!!).firstOrNull { it.string("type") == "outbox" }
        val sent = mail().apply { addProperty("@map", outbox?.int("id")) }
        return if (outbox != null) store.insert("emails", sent) else sent
    }

    private companion object {
        const val RECENT = 10
        const val APPOINTMENT = 1
        /** The Dutch names that the app sends (TaskTypeConverter, PriorityConverter) and the numbers that it reads. */
        val TASK_TYPES = mapOf("Afspraak" to 1, "Bellen" to 2, "Actie" to 3, "Klacht" to 5, "Schade" to 7, "Doel" to 8, "Bezichtiging" to 9)
        val PRIORITIES = mapOf("Laag" to 1, "Middel" to 2, "Hoog" to 3)
    }
}

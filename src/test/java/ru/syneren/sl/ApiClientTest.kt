/*
 * Drives the generated ApiClient and its Api classes against an OkHttp MockWebServer, checking
 * both the request each call sends and how the answer is parsed. setUp starts the server and
 * points a fresh ApiClient at its root URL with two default headers, so every network test begins
 * with that base path and header set; tearDown shuts the server down. Each network test enqueues
 * one canned response, calls one Api method, then reads the single recorded request with
 * takeRequest. The last test uses no network and checks that the JSON helper can serialize a model
 * and parse it back.
 */
package ru.syneren.sl

import java.io.File
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import ru.syneren.sl.api.AnalyticsApi
import ru.syneren.sl.api.FileApi
import ru.syneren.sl.api.OrdersApi
import ru.syneren.sl.api.UsersApi
import ru.syneren.sl.model.SearchFilter
import ru.syneren.sl.model.SearchRequest
import ru.syneren.sl.model.WalletHistoryItem

class ApiClientTest {
    private val server = MockWebServer()
    private lateinit var apiClient: ApiClient

    @Before
    fun setUp() {
        server.start()
        // removeSuffix drops the trailing slash of the server root, so the base path joined with
        // each endpoint path gives the single-slash paths the tests assert.
        apiClient = ApiClient()
            .setBasePath(server.url("").toString().removeSuffix("/"))
            .addDefaultHeader("x-cid", "company")
            .addDefaultHeader("x-token", "token-1")
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    @Test
    fun postSendsPathHeadersAndJsonBodyAndParsesTheAnswer() {
        server.enqueue(
            MockResponse().setHeader("Content-Type", "application/json")
                .setBody("""{"count":1,"results":[{"id":"o-1","status":"await","userId":"u 1"}]}""")
        )

        val answer = OrdersApi(apiClient).postDynamicOrderuserByUseridRequest(
            "u 1",
            SearchRequest().filter(SearchFilter().field("status").value("await").mode(SearchFilter.ModeEnum.AND))
        )

        val request = server.takeRequest()
        assertEquals("POST", request.method)
        // The space in the user id "u 1" must arrive percent-encoded as %20 inside the path
        // segment.
        assertEquals("/dynamic/orderuser/u%201/request", request.path)
        assertEquals("company", request.getHeader("x-cid"))
        assertEquals("token-1", request.getHeader("x-token"))
        // The test sets only the filter, yet the body carries limit 50 and offset 0, so the
        // serializer writes SearchRequest's own values too; the mode enum is written in lower case
        // as "and".
        assertEquals(
            """{"filter":{"field":"status","mode":"and","value":"await"},"limit":50,"offset":0}""",
            request.body.readUtf8()
        )
        assertEquals(1L, answer.count)
        assertEquals("o-1", answer.results.single().id)
        assertEquals("await", answer.results.single().status.toString())
    }

    @Test
    fun getSendsQueryAndDropsAClearedHeader() {
        server.enqueue(MockResponse().setHeader("Content-Type", "application/json").setBody("""{"result":42}"""))
        // Passing null for a default header removes it, and the assertNull on x-token below checks
        // that it is not sent.
        apiClient.addDefaultHeader("x-token", null)

        val shows = AnalyticsApi(apiClient).getAnalyticsCatalogShowItemByItemid("item-7", 100L, 700L)

        val request = server.takeRequest()
        assertEquals("GET", request.method)
        // The two Long arguments become the since and until query parameters, in that order.
        assertEquals("/analytics/catalog/show/item/item-7?since=100&until=700", request.path)
        assertNull(request.getHeader("x-token"))
        assertEquals(42L, shows.result)
    }

    @Test
    fun unauthorisedAnswerBecomesApiExceptionWithCodeAndBody() {
        // The error body is expected raw in ApiException.responseBody rather than parsed into a
        // model.
        server.enqueue(MockResponse().setResponseCode(401).setBody("""{"message":"token expired"}"""))

        try {
            UsersApi(apiClient).getDynamicUserByUserid("u-1")
            fail("no ApiException")
        } catch (e: ApiException) {
            assertEquals(401, e.code)
            assertEquals("""{"message":"token expired"}""", e.responseBody)
        }
    }

    @Test
    fun fileUploadIsMultipartWithTheFilePart() {
        server.enqueue(MockResponse().setHeader("Content-Type", "application/json").setBody("""{"fileUrl":"https://files/x.jpg"}"""))
        // deleteOnExit removes the temp file only when the JVM exits, not at the end of this test.
        val file = File.createTempFile("photo", ".jpg").apply { writeText("jpeg-bytes"); deleteOnExit() }

        val url = FileApi(apiClient).postFilesUploadUserByUserid("u-1", file).fileUrl

        val request = server.takeRequest()
        assertEquals("/files/upload/user/u-1", request.path)
        // The boundary is generated for each request, so only the prefix of the Content-Type is
        // compared.
        assertTrue(request.getHeader("Content-Type")!!.startsWith("multipart/form-data; boundary="))
        val body = request.body.readUtf8()
        assertTrue(body.contains("name=\"file\"; filename=\"${file.name}\""))
        assertTrue(body.contains("jpeg-bytes"))
        assertEquals("https://files/x.jpg", url)
    }

    @Test
    fun modelWithDatesSurvivesAJsonRoundTrip() {
        val json = JSON(apiClient)
        val item = json.deserialize<WalletHistoryItem>(
            """{"id":"h-1","created_at":1700000000,"points":15,"reward_name":"Cup","status":"approved"}""",
            WalletHistoryItem::class.java
        )
        assertEquals(1700000000L, item.createdAt)
        assertEquals(WalletHistoryItem.StatusEnum.APPROVED, item.status)

        // Serializes the parsed item and parses it again; equality goes through the model's
        // equals, so createdAt and status must be written back in a form that reads back the same.
        val again = json.deserialize<WalletHistoryItem>(json.serialize(item), WalletHistoryItem::class.java)
        assertEquals(item, again)
    }
}

/*
 * Checks that the generated Res accessor reads a bundled file's exact bytes and builds its URI
 * under the module's prefixed path. Both readBytes and getUri are expected to throw
 * MissingResourceException for a path that does not exist.
 */
package zendeno.charts_core.generated.resources

import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.MissingResourceException
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class ResTest {
    /**
     * The expected URI suffix is composeResources/, then the package name, then the requested
     * path.
     */
    private val prefixed = "composeResources/zendeno.charts_core.generated.resources/files/sample.txt"

    @Test
    fun readsBytesAndUriUnderTheModulePrefix() {
        val expected = "charts-core test resource\n".encodeToByteArray()
        // readBytes suspends, so runBlocking runs it inside the plain JUnit test; the bytes must
        // match exactly, trailing newline included.
        assertArrayEquals(expected, runBlocking { Res.readBytes("files/sample.txt") })
        assertTrue(Res.getUri("files/sample.txt").endsWith(prefixed))
        assertThrows(MissingResourceException::class.java) { runBlocking { Res.readBytes("files/none.txt") } }
        assertThrows(MissingResourceException::class.java) { Res.getUri("files/none.txt") }
    }
}

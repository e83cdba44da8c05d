/*
 * Serves a generated PNG from an in-process HTTP server on a free local port and runs
 * ImageLoadTask against it. A found path must yield a Drawable with the image's size; a missing
 * path must yield null. load waits on the main looper until onReceived has run.
 */
package jalrebex.drivinglicence.util;

import android.graphics.drawable.Drawable;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;

import javax.imageio.ImageIO;

import jalrebex.drivinglicence.Wait;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class ImageLoadTaskTest {

    /** Runs a download and gives what onReceived got, in a one-element array. */
    private static Drawable[] load(String url) throws Exception {
        // The extra array level tells "not called yet" (received[0] is null) apart from "called
        // with null" (an array holding null); Wait would treat a plain null as still waiting.
        final Drawable[][] received = {null};
        new ImageLoadTask(url) {
            @Override
            public void onReceived(Drawable drawable) {
                received[0] = new Drawable[]{drawable};
            }
        }.execute();
        return Wait.until(() -> received[0]);
    }

    @Test
    public void downloadsTheImageOrGivesNull() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 7 by 5 image, so the intrinsic width and height show that the downloaded bytes were
        // decoded.
        ImageIO.write(new BufferedImage(7, 5, BufferedImage.TYPE_INT_RGB), "png", png);
        // Port 0 lets the system pick a free port, read back just below to build the base URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/logo.png", exchange -> {
            // The served type is octet-stream, so a passing run shows the image is decoded from
            // its bytes whatever the header says.
            exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
            exchange.sendResponseHeaders(200, png.size());
            try (OutputStream out = exchange.getResponseBody()) {
                png.writeTo(out);
            }
        });
        server.start();
        String base = "http://localhost:" + server.getAddress().getPort();
        try {
            Drawable image = load(base + "/logo.png")[0];
            assertEquals(7, image.getIntrinsicWidth());
            assertEquals(5, image.getIntrinsicHeight());
            // No context matches this path, so the server answers 404 and onReceived is expected
            // to get null.
            assertNull(load(base + "/missing.png")[0]);
        } finally {
            // In finally so the port is released even when an assertion fails.
            server.stop(0);
        }
    }
}

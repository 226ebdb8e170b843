// The README's start command: starts the backend replacement, then the app under Robolectric,
// and performs the user actions of the file named by -Dactions (one a line), printing each screen.
package host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.nio.file.Files;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void run() throws Exception {
        server.MetroServer.start();
        AppHost host = new AppHost(true).start();
        host.screen();
        String actions = System.getProperty("actions", "");
        if (actions.isEmpty()) return;
        for (String line : Files.readAllLines(Paths.get(actions))) {
            if (line.isBlank() || line.startsWith("#") || host.ended) continue;
            System.out.println("> " + line);
            host.act(line);
        }
    }
}

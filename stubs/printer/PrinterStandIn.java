// Stand-in for the receipt printer (a device): an ESC/POS network printer on 127.0.0.1.
// It accepts the connections the app opens (PrinterConnectionPool, address "127.0.0.1:PORT"),
// keeps every byte it receives in a file, and shows that file as the text a printer would print.
//   java stubs/printer/PrinterStandIn.java serve PORT FILE   listen on 127.0.0.1:PORT, append to FILE
//   java stubs/printer/PrinterStandIn.java show FILE         print FILE's text (ESC/POS commands dropped)
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;

public class PrinterStandIn {
    public static void main(String[] args) throws Exception {
        if (args.length == 3 && args[0].equals("serve")) serve(Integer.parseInt(args[1]), Paths.get(args[2]));
        else if (args.length == 2 && args[0].equals("show")) System.out.print(text(Files.readAllBytes(Paths.get(args[1]))));
        else { System.err.println("usage: serve PORT FILE | show FILE"); System.exit(2); }
    }

    static void serve(int port, Path file) throws IOException {
        try (ServerSocket server = new ServerSocket(port, 8, InetAddress.getByName("127.0.0.1"))) {
            while (true) {
                try (Socket s = server.accept(); InputStream in = s.getInputStream();
                     OutputStream out = Files.newOutputStream(file, StandardOpenOption.CREATE, StandardOpenOption.APPEND)) {
                    byte[] buf = new byte[4096];
                    for (int n; (n = in.read(buf)) > 0; ) { out.write(buf, 0, n); out.flush(); }
                } catch (IOException e) {
                    System.err.println("printer stand-in: " + e.getMessage());
                }
            }
        }
    }

    /** The printable text of an ESC/POS stream: command sequences dropped, GS V (cut) shown as a rule. */
    static String text(byte[] b) {
        ByteArrayOutputStream t = new ByteArrayOutputStream();
        for (int i = 0; i < b.length; i++) {
            int c = b[i] & 0xFF;
            if (c == 0x1B && i + 1 < b.length) {            // ESC x [n]
                int x = b[i + 1] & 0xFF;
                if (x == '@') i += 1;
                else if (x == 'p') i += 4;                   // cash drawer pulse: ESC p m t1 t2
                else if (x == '*' && i + 4 < b.length) {     // bit image: ESC * m nL nH data
                    int n = (b[i + 3] & 0xFF) | (b[i + 4] & 0xFF) << 8, m = b[i + 2] & 0xFF;
                    i += 4 + n * (m >= 32 ? 3 : 1);
                } else i += 2;
            } else if (c == 0x1D && i + 1 < b.length) {     // GS x ...
                int x = b[i + 1] & 0xFF;
                if (x == 'V') { i += (i + 2 < b.length && (b[i + 2] & 0xFF) >= 65) ? 3 : 2; t.writeBytes("---- cut ----\n".getBytes()); }
                else if (x == 'v' && i + 7 < b.length) {     // raster image: GS v 0 m xL xH yL yH data
                    int w = (b[i + 4] & 0xFF) | (b[i + 5] & 0xFF) << 8, h = (b[i + 6] & 0xFF) | (b[i + 7] & 0xFF) << 8;
                    i += 7 + w * h; t.writeBytes("[image]\n".getBytes());
                } else if (x == 'k' && i + 3 < b.length) {   // barcode: GS k m n data
                    int n = b[i + 3] & 0xFF; i += 3 + n;
                } else i += 2;
            } else if (c == 0x1C && i + 1 < b.length) {     // FS x [n] (kanji mode on/off)
                i += (b[i + 1] & 0xFF) == '&' || (b[i + 1] & 0xFF) == '.' ? 1 : 2;
            } else if (c == '\n' || c == '\t' || c >= 0x20) t.write(c);
        }
        return new String(t.toByteArray(), StandardCharsets.UTF_8);
    }
}

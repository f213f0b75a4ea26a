/*
 * Copies a jar entry by entry: each entry's path has the slashed prefix replaced, class files go
 * through rewriteClass, and service files get the dotted prefix replaced. All other bytes pass
 * through unchanged. rewriteClass edits only the UTF-8 entries of the constant pool. The rest of a
 * class file refers to constants by index, not by byte offset, so the bytes after the pool can be
 * copied as they are.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.zip.*;

/**
 * Build-time tool: copies a jar, replacing one package prefix with another in every class file's
 * UTF-8 constants and in META-INF/services. kotlin-parcelize-compiler is built against
 * kotlin-compiler-embeddable (org/jetbrains/kotlin/com/intellij/...), while kotlin-maven-plugin runs
 * kotlin-compiler (com/intellij/...).
 * usage: java Unshade.java <in.jar> <out.jar> <from-prefix> <to-prefix>
 */
public class Unshade {
    public static void main(String[] args) throws IOException {
        String from = args[2], to = args[3];
        String fromDots = from.replace('/', '.'), toDots = to.replace('/', '.');
        // FileOutputStream needs the output's parent folder to exist before it opens the file.
        new File(args[1]).getAbsoluteFile().getParentFile().mkdirs();
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(args[0]));
             ZipOutputStream out = new ZipOutputStream(new FileOutputStream(args[1]))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                byte[] data = in.readAllBytes();
                if (e.getName().endsWith(".class")) {
                    data = rewriteClass(data, from, to, fromDots, toDots);
                } else if (e.getName().startsWith("META-INF/services/")) {
                    data = new String(data, StandardCharsets.UTF_8).replace(fromDots, toDots).getBytes(StandardCharsets.UTF_8);
                }
                // The new entry carries only the name, so its sizes and CRC come from the
                // rewritten data.
                out.putNextEntry(new ZipEntry(e.getName().replace(from, to)));
                out.write(data);
                out.closeEntry();
            }
        }
    }

    /**
     * Walks the constant pool entry by entry, since each tag fixes how many bytes follow it.
     */
    private static byte[] rewriteClass(byte[] data, String from, String to, String fromDots, String toDots) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(data));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream(data.length);
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeInt(in.readInt());
        out.writeShort(in.readUnsignedShort());
        out.writeShort(in.readUnsignedShort());
        int count = in.readUnsignedShort();
        out.writeShort(count);
        // Pool indices start at 1, so count is one more than the number of slots.
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                // The slashed form covers internal names and descriptors, the dotted form covers
                // string constants. writeUTF writes the new length, so a longer or shorter prefix
                // still gives a valid entry.
                case 1: out.writeUTF(in.readUTF().replace(from, to).replace(fromDots, toDots)); break;
                case 3: case 4: out.writeInt(in.readInt()); break;
                // Long and double constants take two pool slots, so the index skips one.
                case 5: case 6: out.writeLong(in.readLong()); i++; break;
                case 7: case 8: case 16: case 19: case 20: out.writeShort(in.readUnsignedShort()); break;
                case 15: out.writeByte(in.readUnsignedByte()); out.writeShort(in.readUnsignedShort()); break;
                // Each of these holds two 2-byte indexes, copied together as one int.
                case 9: case 10: case 11: case 12: case 17: case 18: out.writeInt(in.readInt()); break;
                default: throw new IOException("constant pool tag " + tag);
            }
        }
        out.write(in.readAllBytes());
        return bytes.toByteArray();
    }
}

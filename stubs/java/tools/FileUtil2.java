// Stand-in for a file-name utility (FileUtil2): file extensions.
package tools;

public final class FileUtil2 {
    private FileUtil2() {
    }

    /** Text after the last '.' of the last path segment, "" if none ("a/b.gif" -> "gif"). */
    public static String getFileExtension(String path) {
        String name = path.substring(path.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1);
    }
}

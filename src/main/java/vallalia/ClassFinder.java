/*
 * Lists the top-level classes of one package by reading the .class files in the jar or class
 * folder this code was loaded from, then loads each one by name.
 */
package vallalia;

import java.nio.file.DirectoryStream;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

public final class ClassFinder {

    public static List<Class> getClasses(String packageName) {
        List<Class> classes = new ArrayList<>();
        try {
            Path source = Path.of(ClassFinder.class.getProtectionDomain().getCodeSource().getLocation().toURI());
            // A folder is read directly, and a jar is opened as a zip file system that is closed
            // after listing; subpackages are not visited.
            try (FileSystem jar = Files.isDirectory(source) ? null : FileSystems.newFileSystem(source);
                 DirectoryStream<Path> files = Files.newDirectoryStream((jar == null ? source : jar.getPath("/")).resolve(packageName.replace('.', '/')), "*.class")) {
                for (Path file : files) {
                    String name = file.getFileName().toString().replace(".class", "");
                    // nested classes are not items
                    if (!name.contains("$")) {
                        // Class.forName also initializes each class; the list keeps the directory
                        // stream's order, which is unsorted.
                        classes.add(Class.forName(packageName + "." + name));
                    }
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return classes;
    }

}

package vallalia;

import java.nio.file.DirectoryStream;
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
            Path root = Files.isDirectory(source) ? source : FileSystems.newFileSystem(source).getPath("/");
            try (DirectoryStream<Path> files = Files.newDirectoryStream(root.resolve(packageName.replace('.', '/')), "*.class")) {
                for (Path file : files) {
                    String name = file.getFileName().toString().replace(".class", "");
                    // nested classes are not items
                    if (!name.contains("$")) {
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

import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

/**
 * Lays out the sources that the build compiles: every file under the source roots except those
 * that left-out.txt names (a path relative to its root, or a folder ending in '/'), as symbolic
 * links under one staged folder. Kotlin and javac read only that folder, so no left-out file is
 * pulled in through a source path. With all=true the list is ignored (the all-sources compile).
 *
 * java tools/StageSources.java out=target/staged-src list=left-out.txt roots=src/main/java:stubs/java [all=true]
 */
public class StageSources {
    public static void main(String[] args) throws IOException {
        Map<String, String> opt = new HashMap<>();
        for (String a : args) { int i = a.indexOf('='); if (i > 0) opt.put(a.substring(0, i), a.substring(i + 1)); }
        Path out = Paths.get(opt.get("out"));
        boolean all = "true".equals(opt.get("all"));
        List<String> leftOut = new ArrayList<>();
        if (!all) {
            for (String line : Files.readAllLines(Paths.get(opt.get("list")))) {
                line = line.strip();
                if (!line.isEmpty() && !line.startsWith("#")) leftOut.add(line);
            }
        }
        deleteTree(out);
        int staged = 0, skipped = 0;
        for (String r : opt.get("roots").split(":")) {
            Path root = Paths.get(r).toAbsolutePath();
            if (!Files.isDirectory(root)) continue;
            List<Path> files;
            try (Stream<Path> s = Files.walk(root)) {
                files = s.filter(Files::isRegularFile)
                        .filter(f -> f.toString().endsWith(".java") || f.toString().endsWith(".kt"))
                        .collect(Collectors.toList());
            }
            for (Path f : files) {
                String rel = root.relativize(f).toString().replace('\\', '/');
                if (leftOut.stream().anyMatch(e -> e.endsWith("/") ? rel.startsWith(e) : rel.equals(e))) {
                    skipped++;
                    continue;
                }
                Path link = out.resolve(rel);
                Files.createDirectories(link.getParent());
                Files.createSymbolicLink(link, f);
                staged++;
            }
        }
        System.out.println("[stage-sources] " + staged + " files staged, " + skipped + " left out" + (all ? " (all sources)" : ""));
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p, LinkOption.NOFOLLOW_LINKS)) return;
        try (Stream<Path> s = Files.walk(p)) {
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }
}

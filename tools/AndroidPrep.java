/*
 * Android resource/AAR preparation step for a Maven build (no Gradle, no Android SDK).
 * Run with the JDK's single-file launcher:  java tools/AndroidPrep.java key=value ...
 *
 *  1. unpacks every AAR named in aarList= (written by maven-dependency-plugin:build-classpath)
 *     into work=/<name>/ and copies its classes.jar (+ libs/*.jar) classes into classes=
 *  2. rewrites the AARs' res/ (a copy) so that Debian's aapt (aapt1, Android 10) accepts them
 *  3. pins the type id of every resource type that the app's public.xml leaves unpinned
 *     (aapt1 aborts with "First type is not attr!" when a type other than attr lands on 0x01)
 *  4. runs aapt package once for the app + all AARs: resource APK (.ap_) + R.java for the app
 *     package and (with --extra-packages) for every library package
 *  5. compiles all R.java into classes= (javax.tools), so kotlinc/javac see them as classes
 *  6. writes Robolectric's com/android/tools/test_config.properties (binary resources mode)
 * Skips all work when nothing it reads changed since the last run (stamp file in work=).
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.MessageDigest;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AndroidPrep {
    /**
     * Filled by main from the key=value arguments; a repeated key keeps its last value, and both
     * o() overloads read from it.
     */
    static Map<String, String> opt = new LinkedHashMap<>();

    /**
     * Reads a required option: an absent key throws IllegalArgumentException naming it. main reads
     * every required key before it touches any file.
     */
    static String o(String k) {
        String v = opt.get(k);
        if (v == null) throw new IllegalArgumentException("missing " + k + "=");
        return v;
    }

    static String o(String k, String d) { return opt.getOrDefault(k, d); }

    public static void main(String[] args) throws Exception {
        // Only the text before the first '=' is the key, so a value may itself hold '='. An
        // argument with no '=', or one that starts with '=', is skipped without a word.
        for (String a : args) {
            int i = a.indexOf('=');
            if (i > 0) opt.put(a.substring(0, i), a.substring(i + 1));
        }
        long t0 = System.currentTimeMillis();
        Path aarList = Paths.get(o("aarList")), work = Paths.get(o("work")), classes = Paths.get(o("classes"));
        Path appRes = Paths.get(o("res")), manifest = Paths.get(o("manifest"));
        Path assets = Paths.get(o("assets", "src/main/assets"));
        Path framework = Paths.get(o("framework", "/usr/share/android-framework-res/framework-res.apk"));
        Path gen = Paths.get(o("gen")), apk = Paths.get(o("apk"));
        Path testConfig = Paths.get(o("testConfig"));
        String aapt = o("aapt", "aapt");
        String maxRes = o("maxResVersion", "99");

        if (!Files.exists(framework))
            die(framework + " is missing: apt-get install aapt android-framework-res");

        // The list file holds one class path joined with the platform separator. Only the .aar
        // entries are kept, and sorting fixes the order of unpacking, of the -S directories and of
        // the digest from run to run.
        List<Path> aarFiles = Arrays.stream(Files.readString(aarList).trim().split(File.pathSeparator))
                .filter(s -> s.endsWith(".aar")).map(Paths::get).sorted().collect(Collectors.toList());
        // ---- up-to-date check
        String stamp = digest(aarFiles, appRes, manifest, assets, framework, Paths.get(o("self", "tools/AndroidPrep.java")))
                + String.join(" ", args);
        Path stampFile = work.resolve(".stamp");
        // A matching stamp is not enough: the resource APK, the Robolectric config and the classes
        // marker must still exist, so deleting any of them forces a rerun.
        if (Files.exists(stampFile) && Files.readString(stampFile).equals(stamp)
                && Files.exists(apk) && Files.exists(testConfig) && Files.exists(classes.resolve(".aar-classes"))) {
            log("up to date (" + aarFiles.size() + " AARs)");
            return;
        }
        // forget the classes that the previous run copied (a library update may drop classes)
        Path extractedList = work.resolve(".extracted-classes");
        // The list lives in work=, so it has to be read before deleteTree below wipes that
        // directory. Each line is a path relative to classes=.
        if (Files.exists(extractedList))
            for (String rel : Files.readAllLines(extractedList)) Files.deleteIfExists(classes.resolve(rel));
        // Wiping work= also drops the old stamp, so a run that dies part way leaves no stamp and
        // the next run starts over.
        deleteTree(work);
        Files.createDirectories(work);
        Files.createDirectories(classes);
        Set<String> extracted = new TreeSet<>();

        // ---- 1. unpack AARs, copy classes
        List<Path> resDirs = new ArrayList<>();
        Set<String> packages = new TreeSet<>();
        int classCount = 0;
        for (Path aar : aarFiles) {
            // artifactId-version + a hash of the path: unique even where two groups share artifactId-version
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "")
                    + "-" + Integer.toHexString(aar.toAbsolutePath().toString().hashCode());
            Path dir = work.resolve(name);
            unzip(aar, dir, e -> true);
            for (Path jar : listJars(dir)) {
                List<String> names = new ArrayList<>();
                // The filter both selects and records: List.add always returns true, so every
                // entry except the jar manifest is copied and its name listed. A later jar
                // overwrites an entry with the same path, and classCount counts resources as well
                // as classes.
                classCount += unzip(jar, classes, e -> !e.equals("META-INF/MANIFEST.MF") && names.add(e));
                extracted.addAll(names);
            }
            Path res = dir.resolve("res");
            // A res directory with no regular file in it is left off aapt's command line.
            if (Files.isDirectory(res) && hasFiles(res)) resDirs.add(res);
            Path m = dir.resolve("AndroidManifest.xml");
            if (Files.exists(m)) {
                // Takes the first package="..." in the manifest text. An AAR whose manifest has
                // none adds no package, so --extra-packages makes no R class for it.
                Matcher mm = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(m));
                if (mm.find()) packages.add(mm.group(1));
            }
        }
        Files.writeString(classes.resolve(".aar-classes"), "classes of " + aarFiles.size() + " AARs\n");
        // Written now and again after step 5, so the next run also deletes the R classes copied
        // below.
        Files.write(extractedList, extracted);
        log("unpacked " + aarFiles.size() + " AARs, " + classCount + " class-path entries, " + resDirs.size() + " res dirs");

        // ---- 2. patch AAR resources for aapt1
        Set<String> fwPublic = frameworkPublic(aapt, framework);
        Patcher p = new Patcher(fwPublic);
        // Any value other than false, or no value at all, turns patching on. The patches rewrite
        // the copies unpacked under work=, never the AAR files themselves.
        if (!o("patch", "true").equals("false")) {   // patch=false: feed the AARs' res to aapt as they come
            // The macros of all libraries are gathered before any file is patched, so a reference
            // in one AAR can use a macro defined in another.
            for (Path r : resDirs) p.collectMacros(r);
            for (Path r : resDirs) p.patch(r);
            log("patched AAR res: " + p.summary());
        }

        // ---- 3. pin all resource types (aapt1: type 0x01 must be attr or empty)
        Path pinRes = work.resolve("_type_pins/res");
        // The pins go to their own res directory under work=, which aapt gets after the app's res
        // and before the libraries'.
        writeTypePins(appRes, resDirs, pinRes);

        // ---- 4. aapt
        String appPkg = manifestPackage(manifest);
        // extraPackages= adds colon-separated packages, with empty parts skipped. The app package
        // is then removed, because -M already makes aapt write its R.
        for (String extra : o("extraPackages", "").split(":")) if (!extra.isEmpty()) packages.add(extra);
        packages.remove(appPkg);
        // Emptying gen= keeps out of step 5 any R.java left by a package that the last run had and
        // this one lacks.
        deleteTree(gen);
        Files.createDirectories(gen);
        Files.createDirectories(apk.toAbsolutePath().getParent());
        // -m writes each R.java under gen= in its package's folders, which step 5 and
        // checkLibrarySymbols rely on. --max-res-version takes maxResVersion=, which defaults to
        // 99.
        List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "--max-res-version", maxRes,
                "-M", manifest.toString(), "-I", framework.toString(), "-J", gen.toString(), "-F", apk.toString()));
        if (!packages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", packages)); }
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        // aapt takes the first -S match from left to right, so the app's res wins over a library
        // resource of the same name. --auto-add-overlay lets the later directories add resources
        // that the app lacks.
        cmd.add("-S"); cmd.add(appRes.toString());
        cmd.add("-S"); cmd.add(pinRes.toString());
        for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
        Files.writeString(work.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
        run(cmd, work.resolve("aapt.log"));

        // ---- 5. compile R.java into classes
        List<Path> rJava;
        try (Stream<Path> s = Files.walk(gen)) {
            rJava = s.filter(f -> f.getFileName().toString().equals("R.java")).collect(Collectors.toList());
        }
        // getSystemJavaCompiler gives null on a runtime without javac, so this step needs a JDK.
        javax.tools.JavaCompiler jc = javax.tools.ToolProvider.getSystemJavaCompiler();
        Path rClasses = work.resolve("r-classes");
        // R classes are built in work=/r-classes and then copied, so their relative paths can be
        // listed for the next run's cleanup.
        List<String> jargs = new ArrayList<>(List.of("-nowarn", "-encoding", "UTF-8", "-d", rClasses.toString(), "--release", "8"));
        for (Path f : rJava) jargs.add(f.toString());
        int rc = jc.run(null, null, System.err, jargs.toArray(new String[0]));
        if (rc != 0) die("javac of R.java failed");
        try (Stream<Path> s = Files.walk(rClasses)) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                String rel = rClasses.relativize(f).toString();
                Files.createDirectories(classes.resolve(rel).getParent());
                Files.copy(f, classes.resolve(rel), StandardCopyOption.REPLACE_EXISTING);
                // Recorded like the AAR classes, so the next run deletes these before it rebuilds
                // them.
                extracted.add(rel);
            }
        }
        Files.write(extractedList, extracted);
        log("aapt + R classes for " + rJava.size() + " packages");
        // The app R's path follows its package; for example, com.example.app gives
        // gen=/com/example/app/R.java.
        checkLibrarySymbols(gen.resolve(appPkg.replace('.', '/')).resolve("R.java"), work);

        // ---- 6. Robolectric build-system properties (binary resources mode)
        Files.createDirectories(testConfig.getParent());
        // These keys point Robolectric at the merged manifest, the aapt resource APK, the assets
        // and the R package. Properties.store escapes the values.
        Properties tc = new Properties();
        tc.setProperty("android_merged_manifest", manifest.toAbsolutePath().toString());
        tc.setProperty("android_resource_apk", apk.toAbsolutePath().toString());
        if (Files.isDirectory(assets)) tc.setProperty("android_merged_assets", assets.toAbsolutePath().toString());
        tc.setProperty("android_custom_package", appPkg);
        try (Writer w = Files.newBufferedWriter(testConfig)) { tc.store(w, "written by tools/AndroidPrep.java"); }

        // The stamp is written last, so only a run that got through every step can be skipped next
        // time.
        Files.writeString(stampFile, stamp);
        log("done in " + (System.currentTimeMillis() - t0) + " ms");
    }

    // ------------------------------------------------------------------ resource patches
    static class Patcher {
        final Set<String> fw;          // public framework attrs (names)
        final Set<String> fwPublic;    // public framework resources (type/name)
        /**
         * Maps a macro name to its raw value; a name defined in several files keeps the last one
         * read.
         */
        final Map<String, String> macros = new HashMap<>();
        final Map<String, Integer> counts = new TreeMap<>();
        final Set<String> missingAndroidAttrs = new TreeSet<>();

        Patcher(Set<String> fwPublic) {
            this.fwPublic = fwPublic;
            this.fw = new HashSet<>();
            for (String r : fwPublic) if (r.startsWith("attr/")) fw.add(r.substring(5));
        }

        void count(String k, int n) { if (n > 0) counts.merge(k, n, Integer::sum); }

        final Set<String> missingAndroidRefs = new TreeSet<>();

        String summary() {
            return counts + "; android attrs newer than framework-res: " + missingAndroidAttrs
                    + "; other android resources replaced: " + missingAndroidRefs.size();
        }

        /**
         * The leading \s* takes the indentation and line break before a definition along with it.
         * A value that holds '<' is not matched.
         */
        static final Pattern MACRO = Pattern.compile("\\s*<macro name=\"([^\"]+)\">([^<]*)</macro>");

        void collectMacros(Path res) throws IOException {
            for (Path f : xmlFiles(res)) {
                if (!f.getParent().getFileName().toString().startsWith("values")) continue;
                Matcher m = MACRO.matcher(Files.readString(f));
                while (m.find()) macros.put(m.group(1), m.group(2).trim());
            }
        }

        String macro(String name, int depth) {
            String v = macros.get(name);
            if (v == null) throw new IllegalStateException("unknown macro " + name);
            Matcher m = Pattern.compile("^@macro/(\\w+)$").matcher(v);
            return m.find() && depth < 20 ? macro(m.group(1), depth + 1) : v;
        }

        void patch(Path res) throws IOException {
            for (Path f : xmlFiles(res)) {
                boolean values = f.getParent().getFileName().toString().startsWith("values");
                String s = Files.readString(f, StandardCharsets.UTF_8), o = s;
                // aapt2-only <macro>: inline its value at every @macro/ reference, drop the definition
                s = replace(s, MACRO, m -> "", "macro-def");
                // quoteReplacement keeps any $ or backslash in a macro value literal.
                s = replace(s, Pattern.compile("@macro/(\\w+)"), m -> Matcher.quoteReplacement(macro(m.group(1), 0)), "macro-ref");
                // framework colors newer than framework-res (API 31 dynamic colors @android:color/system_*):
                // a neutral grey stands in (they only feed Material's DynamicColors themes)
                s = replace(s, Pattern.compile("@android:(\\w+)/([A-Za-z0-9_.]+)"), m -> {
                    // Public framework resources are kept as they are. The rest are logged;
                    // colours become grey, and any other type ends the run.
                    if (fwPublic.contains(m.group(1) + "/" + m.group(2))) return Matcher.quoteReplacement(m.group(0));
                    missingAndroidRefs.add(m.group(0));
                    if (m.group(1).equals("color")) return "#FF808080";
                    die("no stand-in for " + m.group(0) + " (in " + f + "): it is newer than framework-res");
                    return "";
                }, "new-android-resource-ref");
                if (values) {
                    // aapt2 shorthand <id name="x"/> -> <item type="id" name="x"/>
                    s = replace(s, Pattern.compile("<id name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)"), m -> "<item type=\"id\" name=\"$1\"/>", "id-tag");
                    // android: attrs cannot get a format in a styleable (aapt1: "already defined")
                    s = replace(s, Pattern.compile("<attr (?:format=\"[^\"]*\" )?name=\"android:([A-Za-z0-9_]+)\"(?: format=\"[^\"]*\")?\\s*/>"),
                            m -> {
                                // The pattern only takes a self-closing attr whose attributes are
                                // format and name, and a known attr loses its format. For example,
                                // <attr name="android:textSize" format="dimension"/> becomes <attr
                                // name="android:textSize"/>.
                                if (fw.contains(m.group(1))) return Matcher.quoteReplacement("<attr name=\"android:" + m.group(1) + "\"/>");
                                // attr newer than framework-res (e.g. android:lStar, API 31): a local stand-in keeps the
                                // generated field name (Styleable_android_lStar) that the library bytecode reads
                                missingAndroidAttrs.add(m.group(1));
                                return "<attr name=\"android_$1\" format=\"string\"/>";
                            }, "styleable-android-attr");
                    // style items that set framework attrs newer than framework-res
                    s = replace(s, Pattern.compile("\\s*<item name=\"android:([A-Za-z0-9_]+)\"[^>]*>[^<]*</item>"),
                            m -> fw.contains(m.group(1)) ? Matcher.quoteReplacement(m.group(0)) : missing(m.group(1)), "style-item-new-android-attr");
                    // aapt1 rejects fractions in <dimen>
                    s = replace(s, Pattern.compile("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>"),
                            m -> "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>", "dimen-fraction");
                    // Runs after the attr rewrites, so entries they turned into the same name are
                    // caught; the first one in each styleable stays.
                    s = dedupeStyleableAttrs(s);
                } else {
                    // aapt1 does not see ids created by @+id in other files: make every reference create it
                    s = replace(s, Pattern.compile("\"@id/"), m -> "\"@+id/", "at-id");
                    // XML attributes newer than framework-res
                    s = replace(s, Pattern.compile("\\s+android:([A-Za-z0-9_]+)=\"[^\"]*\""),
                            m -> fw.contains(m.group(1)) ? Matcher.quoteReplacement(m.group(0)) : missing(m.group(1)), "xml-new-android-attr");
                }
                if (!s.equals(o)) Files.writeString(f, s, StandardCharsets.UTF_8);
            }
        }

        String missing(String attr) { missingAndroidAttrs.add(attr); return ""; }

        /**
         * Each replacement goes through appendReplacement, so callers quote literal text and may
         * use $1 templates. A match counts when the returned template differs from the matched
         * text. When no change is counted, the input string comes back as it is.
         */
        String replace(String s, Pattern p, java.util.function.Function<Matcher, String> f, String what) {
            Matcher m = p.matcher(s);
            StringBuilder sb = new StringBuilder();
            int n = 0;
            while (m.find()) {
                String r = f.apply(m);
                if (!m.group(0).equals(r)) n++;
                m.appendReplacement(sb, r);
            }
            m.appendTail(sb);
            if (n > 0) count(what, n);
            return n > 0 ? sb.toString() : s;
        }

        /**
         * Each styleable is rebuilt with the first attr of each name, and the text between attrs
         * is kept. Text outside styleables passes through unchanged.
         */
        String dedupeStyleableAttrs(String s) {
            Matcher m = Pattern.compile("(?s)<declare-styleable.*?</declare-styleable>").matcher(s);
            StringBuilder sb = new StringBuilder();
            while (m.find()) {
                Set<String> seen = new HashSet<>();
                StringBuilder out = new StringBuilder();
                // The first alternative fills group 1 when name is the first attribute; the second
                // fills group 2 when other attributes come before it.
                Matcher a = Pattern.compile("(?s)<attr name=\"([^\"]+)\"[^>]*/>|(?s)<attr [^>]*name=\"([^\"]+)\"[^>]*/>").matcher(m.group());
                int last = 0;
                while (a.find()) {
                    String n = a.group(1) != null ? a.group(1) : a.group(2);
                    out.append(m.group(), last, a.start());
                    if (seen.add(n)) out.append(a.group()); else count("styleable-dup-attr", 1);
                    last = a.end();
                }
                out.append(m.group().substring(last));
                m.appendReplacement(sb, Matcher.quoteReplacement(out.toString()));
            }
            m.appendTail(sb);
            return sb.toString();
        }
    }

    // aapt2 order of type ids, as in an app built by the Android Gradle plugin; aapt1 needs every type that
    // exists to be pinned (else a free type may land on 0x01, which only attr may take)
    static final String[] AAPT2_ORDER = {"anim", "animator", "array", "attr", "bool", "color", "dimen", "drawable",
            "font", "id", "integer", "interpolator", "layout", "menu", "mipmap", "navigation", "plurals", "raw",
            "string", "style", "transition", "xml"};

    /**
     * Writes a values file that pins the type id of each resource type used by the app or the
     * libraries, where the app's res does not pin it, by naming one resource of that type. Two
     * passes let a sample from an unqualified folder win over one from a qualified folder.
     */
    static void writeTypePins(Path appRes, List<Path> libRes, Path out) throws IOException {
        // type -> one resource name of that type (any will do), and the type ids already pinned by the app
        Map<String, String> anyName = new TreeMap<>();
        Map<String, Integer> pinned = new TreeMap<>();
        List<Path> all = new ArrayList<>();
        all.add(appRes);
        all.addAll(libRes);
        // Captures the type and the two hex digits after 0x7f, which are its type id:
        // id="0x7f0c0003" pins that type to 0x0c.
        Pattern pub = Pattern.compile("<public\\s+type=\"(\\w+)\"\\s+name=\"[^\"]+\"\\s+id=\"0x7f([0-9a-fA-F]{2})");
        // There are three alternatives: the element itself names the type, or an item gives type
        // before name, or an item gives name before type.
        Pattern vals = Pattern.compile("<(string|color|dimen|bool|integer|plurals|style|attr|array|string-array|integer-array|drawable)\\s[^>]*?name=\"([^\"]+)\""
                + "|<item\\s[^>]*?type=\"(\\w+)\"[^>]*?name=\"([^\"]+)\"|<item\\s[^>]*?name=\"([^\"]+)\"[^>]*?type=\"(\\w+)\"");
        Pattern newId = Pattern.compile("\"@\\+id/([A-Za-z0-9_]+)\"");
        for (int pass = 0; pass < 2; pass++) {          // pass 0: unqualified folders only (always compiled)
            for (Path r : all) {
                List<Path> files;
                try (Stream<Path> s = Files.walk(r, 2)) {
                    files = s.filter(Files::isRegularFile).sorted().collect(Collectors.toList());
                }
                for (Path f : files) {
                    String dir = f.getParent().getFileName().toString();
                    if (pass == 0 && dir.contains("-")) continue;
                    String type = dir.split("-")[0];
                    String fname = f.getFileName().toString().replaceAll("\\..*$", "");
                    boolean xml = f.toString().endsWith(".xml");
                    String s = xml ? Files.readString(f) : "";
                    // Pins are read from any file in the app's unqualified folders, not only
                    // public.xml, and never from the libraries.
                    if (pass == 0 && r == appRes) {
                        Matcher pm = pub.matcher(s);
                        while (pm.find()) pinned.put(pm.group(1), Integer.parseInt(pm.group(2), 16));
                    }
                    if (type.equals("values")) {
                        Matcher m = vals.matcher(s);
                        while (m.find()) {
                            String t = m.group(1) != null ? m.group(1) : m.group(3) != null ? m.group(3) : m.group(6);
                            String n = m.group(1) != null ? m.group(2) : m.group(3) != null ? m.group(4) : m.group(5);
                            if (t.endsWith("-array")) t = "array";
                            // A name with a colon refers to another package, so it is not used as
                            // a sample.
                            if (!n.contains(":")) anyName.putIfAbsent(t, n);
                        }
                    } else {
                        anyName.putIfAbsent(type, fname);
                    }
                    if (xml) {
                        Matcher m = newId.matcher(s);
                        // Only the first @+id in each file is tried, and the first id found
                        // anywhere becomes the sample.
                        if (m.find()) anyName.putIfAbsent("id", m.group(1));
                    }
                }
            }
        }
        Set<Integer> used = new HashSet<>(pinned.values());
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        int next = 0x20;
        for (Map.Entry<String, String> e : anyName.entrySet()) {
            String t = e.getKey();
            if (pinned.containsKey(t)) continue;
            // For example, string sits at index 18 and gets 0x13. anim, at index 0, would get
            // 0x01, and a type not in the list gets 0, so both take the next free id from 0x20
            // upward, which is above the list's 22 types.
            int id = Arrays.asList(AAPT2_ORDER).indexOf(t) + 1;   // aapt2's id for the type where free
            if (id <= 1 || used.contains(id)) {                 // 0x01 is for attr only (aapt1)
                while (used.contains(next)) next++;
                id = next;
            }
            used.add(id);
            // Entry 0000 of the type; for example, <public type="string" name="app_name"
            // id="0x7f130000"/>.
            sb.append(String.format("    <public type=\"%s\" name=\"%s\" id=\"0x7f%02x0000\"/>%n", t, e.getValue(), id));
        }
        sb.append("</resources>\n");
        Files.createDirectories(out.resolve("values"));
        Files.writeString(out.resolve("values/public-type-pins.xml"), sb.toString());
        // An unpinned attr counts as 4 here, so the run dies when any other type is pinned to 0x01
        // and passes when attr itself holds 0x01. The pins file is already written by then.
        if (pinned.getOrDefault("attr", 4) != 1 && pinned.containsValue(1))
            die("type id 0x01 is pinned to a type other than attr in public.xml: aapt1 cannot do that");
    }

    /** Warns about R.txt symbols of an AAR that the generated R lacks (NoSuchFieldError if its code reads them).
     *  A few are normal: a library's R.txt also lists resources of the versions it was built against. */
    static void checkLibrarySymbols(Path appR, Path work) throws IOException {
        Set<String> have = new HashSet<>();
        String cls = null;
        Pattern c = Pattern.compile("^\\s*public static final class (\\w+)"), f = Pattern.compile("^\\s*public static final int(?:\\[\\])? (\\w+)\\s*=");
        // A nested class line sets the current class, and each int or int[] field after it is
        // recorded as class.field, for example string.app_name.
        for (String line : Files.readAllLines(appR)) {
            Matcher m = c.matcher(line);
            if (m.find()) { cls = m.group(1); continue; }
            m = f.matcher(line);
            if (m.find() && cls != null) have.add(cls + "." + m.group(1));
        }
        List<String> report = new ArrayList<>();
        try (Stream<Path> s = Files.list(work)) {
            for (Path d : s.sorted().collect(Collectors.toList())) {
                Path rt = d.resolve("R.txt");
                if (!Files.exists(rt)) continue;
                List<String> miss = new ArrayList<>();
                for (String line : Files.readAllLines(rt)) {
                    // An R.txt line such as "int string app_name 0x7f130000" splits into the type
                    // at index 1 and the name at index 2.
                    String[] p = line.trim().split("\\s+");
                    if (p.length >= 3 && !have.contains(p[1] + "." + p[2])) miss.add(p[1] + "." + p[2]);
                }
                // At most six names per library are shown, after the count.
                if (!miss.isEmpty()) report.add(d.getFileName() + ": " + miss.size() + " " + miss.subList(0, Math.min(6, miss.size())));
            }
        }
        if (!report.isEmpty()) log("library R.txt symbols absent from R (harmless unless the library code reads them): " + report);
    }

    // ------------------------------------------------------------------ helpers
    /** "type/name" of every public resource of framework-res (attr/textSize, color/black, ...). */
    static Set<String> frameworkPublic(String aapt, Path framework) throws Exception {
        // stderr is merged into the output that is read. That output is read to the end before
        // waitFor, so a full pipe cannot stall aapt.
        Process pr = new ProcessBuilder(aapt, "dump", "resources", framework.toString()).redirectErrorStream(true).start();
        Set<String> res = new HashSet<>();
        Pattern p = Pattern.compile("spec resource 0x01[0-9a-f]{6} android:([a-z]+/[A-Za-z0-9_.]+): flags=0x([0-9a-f]+)");
        try (BufferedReader r = new BufferedReader(new InputStreamReader(pr.getInputStream()))) {
            String line;
            while ((line = r.readLine()) != null) {
                Matcher m = p.matcher(line);
                // Keeps a spec line only when its flags carry the public bit 0x40000000:
                // flags=0x40000000 is kept and flags=0x00000000 is dropped.
                if (m.find() && (Long.parseLong(m.group(2), 16) & 0x40000000L) != 0) res.add(m.group(1));
            }
        }
        pr.waitFor();
        // Fewer than 2000 public resources is taken to mean the dump failed or could not be read.
        if (res.size() < 2000) die("could not read the public resources of " + framework);
        return res;
    }

    static String manifestPackage(Path manifest) throws IOException {
        Matcher m = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(manifest));
        if (!m.find()) die("no package in " + manifest);
        return m.group(1);
    }

    static List<Path> listJars(Path dir) throws IOException {
        List<Path> l = new ArrayList<>();
        if (Files.exists(dir.resolve("classes.jar"))) l.add(dir.resolve("classes.jar"));
        Path libs = dir.resolve("libs");
        if (Files.isDirectory(libs)) try (Stream<Path> s = Files.list(libs)) {
            s.filter(f -> f.toString().endsWith(".jar")).sorted().forEach(l::add);
        }
        return l;
    }

    static boolean hasFiles(Path d) throws IOException {
        try (Stream<Path> s = Files.walk(d)) { return s.anyMatch(Files::isRegularFile); }
    }

    static List<Path> xmlFiles(Path res) throws IOException {
        if (!Files.isDirectory(res)) return List.of();
        try (Stream<Path> s = Files.walk(res, 2)) {
            return s.filter(f -> f.toString().endsWith(".xml") && Files.isRegularFile(f)).sorted().collect(Collectors.toList());
        }
    }

    static int unzip(Path zip, Path dest, java.util.function.Predicate<String> keep) throws IOException {
        int n = 0;
        try (ZipInputStream zin = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
            ZipEntry e;
            while ((e = zin.getNextEntry()) != null) {
                if (e.isDirectory() || !keep.test(e.getName())) continue;
                Path t = dest.resolve(e.getName()).normalize();
                // An entry whose normalised path leaves dest, such as ../x, is skipped and not
                // counted.
                if (!t.startsWith(dest.normalize())) continue;
                Files.createDirectories(t.getParent());
                Files.copy(zin, t, StandardCopyOption.REPLACE_EXISTING);
                n++;
            }
        }
        return n;
    }

    static void deleteTree(Path d) throws IOException {
        if (!Files.exists(d)) return;
        try (Stream<Path> s = Files.walk(d)) {
            // Reverse path order puts children before their parents, so each folder is empty when
            // it is deleted.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }

    static String digest(List<Path> files, Path... trees) throws Exception {
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        List<Path> all = new ArrayList<>(files);
        for (Path t : trees) {
            // A missing tree adds nothing, so assets= may be absent.
            if (!Files.exists(t)) continue;
            try (Stream<Path> s = Files.walk(t)) { s.filter(Files::isRegularFile).sorted().forEach(all::add); }
        }
        for (Path f : all) {
            md.update(f.toString().getBytes(StandardCharsets.UTF_8));
            md.update(Long.toString(Files.size(f)).getBytes());
            md.update(Long.toString(Files.getLastModifiedTime(f).toMillis()).getBytes());
        }
        return HexFormat.of().formatHex(md.digest());
    }

    static void run(List<String> cmd, Path logFile) throws Exception {
        // aapt's stdout and stderr both go to the log file, which is read back after aapt exits.
        Process pr = new ProcessBuilder(cmd).redirectErrorStream(true).redirectOutput(logFile.toFile()).start();
        int rc = pr.waitFor();
        String out = Files.readString(logFile);
        // Lines that start with "max res " are left out of the echo but stay in the log.
        String shown = out.lines().filter(l -> !l.startsWith("max res ")).collect(Collectors.joining("\n"));
        if (!shown.isBlank()) System.err.println(shown);
        if (rc != 0) die("aapt failed (exit " + rc + "), command in " + logFile.getParent().resolve("aapt-command.txt"));
    }

    static void log(String s) { System.out.println("[android-prep] " + s); }

    /**
     * Exits the JVM with status 1, so the caller's next line never runs.
     */
    static void die(String s) { System.err.println("[android-prep] ERROR: " + s); System.exit(1); }
}

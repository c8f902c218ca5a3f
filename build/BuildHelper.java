/*
 * Runs as a single-file program whose main must come first, since it sets the static base and
 * target paths that every other method resolves against. main clears earlier outputs and then
 * walks each downloaded AAR once. In that pass it jetifies the listed AARs and unpacks their
 * classes. For runtime AARs that have resources, it also copies a rewritten res tree and appends
 * -S and --extra-packages arguments to a single aapt command. aapt runs only after that loop, and
 * the R sources it writes are stripped of comments before the in-process Kotlin compile uses them.
 */
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import com.android.tools.build.jetifier.processor.TimestampsPolicy;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Android build steps Maven has no plugin for; run by exec-maven-plugin in generate-sources as
 * {@code java -cp target/tools/* build/BuildHelper.java <module dir>} after dependency:copy-dependencies put the AARs
 * into target/aar/main (runtime) and target/aar/test (all). Jetifies the support-library AARs, unpacks every AAR
 * (classes into target/classes or target/test-classes, res/ rewritten for aapt v1), runs aapt (R.java and
 * target/resources.ap_), then Kotlin 1.7.22 with the Android Extensions plugin into target/kotlin-classes.
 */
public class BuildHelper {
    static final String R_PACKAGE = "com.quamera.mjbbmj";
    static final List<String> JETIFY = List.of("refresh-layout-kernel-", "roundedimageview-");
    static Path base, target;

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]).toAbsolutePath();
        target = base.resolve("target");
        Path res = base.resolve("src/main/res"), rOut = target.resolve("generated-sources/r");
        Path resCopies = target.resolve("aar/res"), kotlinOut = target.resolve("kotlin-classes");
        // Cleared on each run so that stale R sources, resource copies or Kotlin classes cannot
        // leak into this build; classes and test-classes are not cleared here.
        for (Path p : List.of(resCopies, rOut, kotlinOut)) delete(p);
        Set<String> runtime = list(target.resolve("aar/main")).stream().map(p -> name(p)).collect(Collectors.toSet());
        List<String> aapt = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", "/usr/share/android-framework-res/framework-res.apk", "-J", rOut.toString(),
                "-F", target.resolve("resources.ap_").toString(), "--custom-package", R_PACKAGE));
        // aapt takes the first -S match, so adding the app's own res before any AAR copy lets it
        // win over library resources.
        if (Files.isDirectory(res)) Collections.addAll(aapt, "-S", res.toString());
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) Collections.addAll(aapt, "-A", assets.toString());
        List<String> extra = new ArrayList<>();
        for (Path aar : list(target.resolve("aar/test"))) {
            String n = name(aar).replaceFirst("\\.aar$", "");
            boolean main = runtime.contains(name(aar));
            // The jetified copy replaces aar for the rest of this pass, while n keeps the original
            // name, so the unpack directory does not change.
            if (JETIFY.stream().anyMatch(n::startsWith)) aar = jetify(aar);
            Path x = target.resolve("aar/x/" + n);
            delete(x);
            unzip(aar, x);
            Path classes = target.resolve(main ? "classes" : "test-classes");
            // The libs jars are unpacked before classes.jar, so on a clash the AAR's own classes
            // overwrite those from its bundled jars.
            for (Path jar : list(x.resolve("libs"))) unzip(jar, classes);
            if (Files.exists(x.resolve("classes.jar"))) unzip(x.resolve("classes.jar"), classes);
            // Test-only AARs contribute classes but no resources, and an AAR without res adds no
            // -S entry.
            if (!main || !Files.isDirectory(x.resolve("res"))) continue;
            copyRes(x.resolve("res"), resCopies.resolve(n));
            Collections.addAll(aapt, "-S", resCopies.resolve(n).toString());
            Path rTxt = x.resolve("R.txt");
            // Only an AAR with a non-empty R.txt queues its manifest package; for example, two
            // hits a.b and c.d become --extra-packages a.b:c.d.
            if (Files.exists(rTxt) && Files.size(rTxt) > 0) {
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(x.resolve("AndroidManifest.xml")));
                if (m.find()) extra.add(m.group(1));
            }
        }
        if (!extra.isEmpty()) Collections.addAll(aapt, "--extra-packages", String.join(":", extra));
        Files.createDirectories(rOut);
        run(aapt);
        // Removes every block comment, then every line that is blank or holds only a // comment,
        // from each generated Java file.
        try (Stream<Path> s = Files.walk(rOut)) {
            for (Path j : s.filter(p -> p.toString().endsWith(".java")).collect(Collectors.toList()))
                Files.writeString(j, Files.readString(j).replaceAll("(?s)/\\*.*?\\*/", "").replaceAll("(?m)^\\s*(//.*)?\\n", ""));
        }
        kotlin(res, rOut, kotlinOut);
    }

    /** Kotlin (and the Java it references) compiled in this JVM; output copied into target/classes for javac. */
    static void kotlin(Path res, Path rOut, Path out) throws Exception {
        List<String> srcs = Stream.of(base.resolve("src/main/java"), base.resolve("stubs/app"), rOut)
                .filter(Files::isDirectory).map(Path::toString).collect(Collectors.toList());
        // classpath.txt holds the dependency classpath; target/classes is appended so that classes
        // unpacked from runtime AARs are visible too.
        String cp = Files.readString(target.resolve("classpath.txt")).trim() + File.pathSeparator + target.resolve("classes");
        // The first kotlin-android-extensions jar in target/tools is used as the compiler plugin;
        // if none is present, NoSuchElementException is thrown.
        String kae = list(target.resolve("tools")).stream().filter(p -> name(p).startsWith("kotlin-android-extensions"))
                .findFirst().orElseThrow().toString();
        String plugin = "plugin:org.jetbrains.kotlin.android:";
        // android-all's @android.annotation.Nullable as warnings, like the SDK's @RecentlyNullable (findViewById)
        List<String> a = new ArrayList<>(List.of("-no-stdlib", "-no-reflect", "-nowarn", "-jvm-target", "1.8",
                "-Xnullability-annotations=@android.annotation:warn", "-Xskip-metadata-version-check",
                "-cp", cp, "-d", out.toString(), "-Xplugin=" + kae,
                "-P", plugin + "package=" + R_PACKAGE, "-P", plugin + "variant=main;" + res));
        a.addAll(srcs);
        // Compiles in this JVM with diagnostics sent to stderr; any exit code other than OK aborts
        // the build.
        Object code = new org.jetbrains.kotlin.cli.jvm.K2JVMCompiler().exec(System.err, a.toArray(new String[0]));
        if (!"OK".equals(code.toString())) throw new IllegalStateException("kotlinc: " + code);
        Path classes = target.resolve("classes");
        // Output is copied file by file with its relative path kept, so a class compiled here
        // replaces a same-named one already in target/classes.
        try (Stream<Path> s = Files.walk(out)) {
            for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                Path d = classes.resolve(out.relativize(p).toString());
                Files.createDirectories(d.getParent());
                Files.copy(p, d, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /**
     * Reuses an existing file of the same name under aar/jetified, so a changed input with an
     * unchanged name is not jetified again until that copy is removed.
     */
    static Path jetify(Path aar) throws Exception {
        Path out = target.resolve("aar/jetified/" + name(aar));
        if (Files.exists(out)) return out;
        Processor p = Processor.Companion.createProcessor4(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, true, false, false, null, TimestampsPolicy.Companion.getKEEP_PREVIOUS());
        p.transform2(Set.of(new FileMapping(aar.toFile(), out.toFile())), true, false);
        return out;
    }

    /** Copies an AAR's res/ for aapt v1: aapt2-only id items, android: attr formats and @id forward references. */
    static void copyRes(Path from, Path to) throws IOException {
        Pattern attr = Pattern.compile("<attr\\s[^>]*name=\"android:[^>]*>");
        try (Stream<Path> s = Files.walk(from)) {
            for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                Path d = to.resolve(from.relativize(p).toString());
                Files.createDirectories(d.getParent());
                // Non-XML files are copied unchanged; Files.copy does not overwrite, which works
                // because main deleted the copy root first.
                if (!p.toString().endsWith(".xml")) { Files.copy(p, d); continue; }
                String x = Files.readString(p);
                // In values directories, <id name="x"/> becomes <item type="id" name="x"/>, and
                // <attr name="android:textColor" format="color"/> loses its format attribute. In
                // other directories, every "@id/ reference becomes "@+id/.
                if (name(p.getParent()).startsWith("values")) {
                    x = x.replaceAll("<id\\s+name=\"([^\"]*)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                    x = attr.matcher(x).replaceAll(m -> Matcher.quoteReplacement(m.group().replaceAll("\\s+format=\"[^\"]*\"", "")));
                } else x = x.replace("\"@id/", "\"@+id/");
                Files.writeString(d, x);
            }
        }
    }

    static void run(List<String> cmd) throws Exception {
        int rc = new ProcessBuilder(cmd).inheritIO().start().waitFor();
        if (rc != 0) throw new IllegalStateException(cmd.get(0) + " exited " + rc);
    }

    static void unzip(Path zip, Path dir) throws IOException {
        try (ZipInputStream z = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
                // Entries that normalize outside dir, such as ../x, are skipped, as are directory
                // entries; parent directories are created per file and existing files are
                // replaced.
                Path d = dir.resolve(e.getName()).normalize();
                if (!d.startsWith(dir) || e.isDirectory()) continue;
                Files.createDirectories(d.getParent());
                Files.copy(z, d, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static List<Path> list(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.list(dir)) { return s.sorted().collect(Collectors.toList()); }
    }

    static String name(Path p) { return p.getFileName().toString(); }

    static void delete(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order visits children before their directories, so each directory is empty
            // by the time it is deleted.
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }
}

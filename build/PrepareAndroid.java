/*
 * Prepares an Android build with plain JDK tools. run first unpacks the AARs' jars into the class
 * output folders. It then copies the app's and each library's res folder into numbered folders,
 * rewriting them for aapt v1, runs aapt once over all of them, patches a navigation class into
 * each R.java it wrote, and writes the test config. copyRes and fixValues share the owner maps and
 * navigationNames, so the copy order decides which folder owns a resource, and addNavigationClass
 * must run after runAapt.
 */
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Build step run by Maven in generate-sources (JDK only): puts the AAR libraries' classes on the class
 * path, gathers the app's and the libraries' resources, makes them fit Debian's aapt (v1), runs aapt
 * once for every R class and the resource apk, and writes Robolectric's test_config.properties.
 * Arguments: the project directory and the work directory, where maven-dependency-plugin wrote the
 * AAR lists aars-runtime.txt and aars-test.txt.
 */
public class PrepareAndroid {
    /**
     * Left out of the extra packages because aapt already writes the app's R from the manifest's
     * package; also written as the test config's custom package.
     */
    static final String APP_PACKAGE = "com.jalvifen.daysmatters";
    /**
     * Passed to aapt with -I so that references to framework resources resolve.
     */
    static final String FRAMEWORK_RES = "/usr/share/android-framework-res/framework-res.apk";
    /** Old support's Snackbar crashes on Material's layouts of these names: design 28's must win. */
    static final Pattern SNACKBAR_LAYOUT = Pattern.compile("(design|mtrl)_layout_snackbar.*");

    final Path project;
    final Path work;
    /** attr name -> the resource folder that first defined it. */
    final Map<String, Path> attrOwners = new HashMap<>();
    /** "type/name" of a file resource -> the resource folder that keeps all its configurations. */
    final Map<String, Path> fileOwners = new HashMap<>();
    /**
     * Base names of the navigation graphs, deduplicated and kept in copy order; copyRes fills it
     * and addNavigationClass reads it.
     */
    final Set<String> navigationNames = new LinkedHashSet<>();

    PrepareAndroid(Path project, Path work) {
        this.project = project;
        this.work = work;
    }

    public static void main(String[] args) throws Exception {
        new PrepareAndroid(Paths.get(args[0]).toAbsolutePath(), Paths.get(args[1]).toAbsolutePath()).run();
    }

    void run() throws Exception {
        List<Path> runtime = readList(work.resolve("aars-runtime.txt"));
        List<Path> test = new ArrayList<>(readList(work.resolve("aars-test.txt")));
        // An AAR on both lists is unpacked only into target/classes.
        test.removeAll(runtime);
        Path target = project.resolve("target");
        unpackClasses(runtime, target.resolve("classes"));
        unpackClasses(test, target.resolve("test-classes"));

        Path resRoot = work.resolve("res");
        // Also needed because Files.copy in copyRes fails on an existing target.
        deleteTree(resRoot);
        List<Path> resDirs = new ArrayList<>();
        // Copied first, so the app's attrs and file resources claim ownership before any
        // library's.
        resDirs.add(copyRes(project.resolve("src/main/res"), resRoot.resolve("000-app"), null));
        List<Path> ordered = new ArrayList<>();
        // Old support libraries go last, so where a newer library defines the same attr or file
        // resource, its folder claims it first.
        for (Path aar : runtime) if (!isOldSupport(aar)) ordered.add(aar);
        for (Path aar : runtime) if (isOldSupport(aar)) ordered.add(aar);
        Set<String> packages = new LinkedHashSet<>();
        List<Path> dirs = new ArrayList<>();
        for (Path aar : ordered) {
            Path dir = work.resolve("aars").resolve(aar.getFileName().toString().replace(".aar", ""));
            deleteTree(dir);
            unzip(aar, dir);
            dirs.add(dir);
            // The design library's snackbar layouts are copied into 001-snackbar as soon as it is
            // unpacked, ahead of every library folder, so they own those names. When the rest of
            // its res is copied in the second loop, fileOwners leaves these layouts out.
            if (aar.toString().contains("/com/android/support/design/")) {
                resDirs.add(copyRes(dir.resolve("res"), resRoot.resolve("001-snackbar"), SNACKBAR_LAYOUT));
            }
            String pkg = manifestPackage(dir.resolve("AndroidManifest.xml"));
            Path rTxt = dir.resolve("R.txt");
            // Only libraries with a non-empty R.txt get an R class of their own through
            // --extra-packages.
            if (pkg != null && !pkg.equals(APP_PACKAGE) && Files.exists(rTxt) && Files.size(rTxt) > 0) {
                packages.add(pkg);
            }
        }
        // Pre-incremented, so library folders start at 002 after 000-app and 001-snackbar; the
        // third library with a res folder gets "004-<name>".
        int index = 1;
        for (Path dir : dirs) {
            if (Files.isDirectory(dir.resolve("res"))) {
                resDirs.add(copyRes(dir.resolve("res"), resRoot.resolve(String.format("%03d-%s", ++index, dir.getFileName())), null));
            }
        }
        runAapt(resDirs, packages);
        // Edits the R.java files that aapt has just written, so it must follow runAapt.
        addNavigationClass(work.resolve("gen"));
        writeTestConfig(target.resolve("test-classes/com/android/tools/test_config.properties"));
    }

    static boolean isOldSupport(Path aar) {
        return aar.toString().contains("/com/android/support/");
    }

    static List<Path> readList(Path file) throws IOException {
        List<Path> paths = new ArrayList<>();
        if (!Files.exists(file)) return paths;
        // Splits on the platform path separator; where that is ':', "a.aar:b.aar\n" gives two
        // paths, and blank parts are skipped.
        for (String part : Files.readString(file).trim().split(java.io.File.pathSeparator)) {
            if (!part.isBlank()) paths.add(Paths.get(part.trim()));
        }
        return paths;
    }

    /** Unzips each AAR's classes.jar and libs/*.jar into dest; the first copy of a class wins. */
    static void unpackClasses(List<Path> aars, Path dest) throws IOException {
        // The stamp holds the list as List.toString prints it, and an unchanged list skips the
        // whole unpack. The stamp lives inside dest, so cleaning dest forces a new run.
        Path stamp = dest.resolve(".aars");
        String list = aars.toString();
        if (Files.exists(stamp) && Files.readString(stamp).equals(list)) return;
        // Entry names written across all jars, so the earliest AAR in the list keeps a duplicated
        // class.
        Set<String> written = new HashSet<>();
        for (Path aar : aars) {
            try (ZipInputStream zip = new ZipInputStream(Files.newInputStream(aar))) {
                for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                    String name = e.getName();
                    if (name.equals("classes.jar") || (name.startsWith("libs/") && name.endsWith(".jar"))) {
                        // readAllBytes takes only the current entry, the nested jar, which is then
                        // read as a zip of its own.
                        unpackJar(new ZipInputStream(new java.io.ByteArrayInputStream(zip.readAllBytes())), dest, written);
                    }
                }
            }
        }
        // Created here as well, so the stamp can be written even when no AAR held any jar.
        Files.createDirectories(dest);
        Files.writeString(stamp, list);
    }

    static void unpackJar(ZipInputStream jar, Path dest, Set<String> written) throws IOException {
        for (ZipEntry e; (e = jar.getNextEntry()) != null; ) {
            String name = e.getName();
            // add only runs when the earlier tests fail, so a skipped manifest or module-info name
            // is never recorded as written.
            if (e.isDirectory() || name.equals("META-INF/MANIFEST.MF") || name.endsWith("module-info.class")
                    || !written.add(name)) continue;
            Path out = dest.resolve(name);
            Files.createDirectories(out.getParent());
            Files.write(out, jar.readAllBytes());
        }
    }

    static void unzip(Path zipFile, Path dest) throws IOException {
        try (ZipInputStream zip = new ZipInputStream(Files.newInputStream(zipFile))) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                // classes.jar is skipped because unpackClasses takes the classes straight from the
                // AAR.
                if (e.isDirectory() || e.getName().equals("classes.jar")) continue;
                Path out = dest.resolve(e.getName()).normalize();
                // An entry whose normalized path leaves dest, such as "../x", is not written.
                if (!out.startsWith(dest)) continue;
                Files.createDirectories(out.getParent());
                Files.write(out, zip.readAllBytes());
            }
        }
    }

    /**
     * Copies a res folder into dest with the aapt v1 fixes; only is null or the names to take alone.
     */
    Path copyRes(Path res, Path dest, Pattern only) throws Exception {
        List<Path> files;
        try (Stream<Path> walk = Files.walk(res)) {
            files = walk.filter(Files::isRegularFile).sorted().toList();
        }
        for (Path file : files) {
            Path rel = res.relativize(file);
            // Only files exactly one folder deep, like "layout-v21/main.xml", are taken.
            if (rel.getNameCount() != 2) continue;
            String folder = rel.getName(0).toString();
            String fileName = rel.getName(1).toString();
            // Strips the extension and a nine-patch ".9": "btn.9.png" gives "btn", and "main.xml"
            // gives "main".
            String baseName = fileName.replaceAll("(\\.9)?\\.[^.]+$", "");
            if (only != null && !only.matcher(baseName).matches()) continue;
            // The type is the folder name before its first qualifier, so "layout-v21" gives
            // "layout"; likewise "navigation-land" becomes "xml-land" below.
            String type = folder.split("-")[0];
            if (type.equals("navigation")) {
                folder = "xml" + folder.substring("navigation".length());
                type = "xml";
                navigationNames.add(baseName);
            }
            Path out = dest.resolve(folder).resolve(fileName);
            Files.createDirectories(out.getParent());
            if (type.equals("values")) {
                // Values files are always written; ownership is settled per attr inside fixValues,
                // with dest as the folder.
                fixValues(file, out, dest);
                continue;
            }
            // The first folder to copy a type/name owns every configuration of it, and later
            // folders skip theirs. Further configurations from the same folder, such as
            // layout/main and layout-land/main, still go in.
            Path owner = fileOwners.putIfAbsent(type + "/" + baseName, dest);
            if (owner != null && !owner.equals(dest)) continue;
            if (fileName.endsWith(".xml")) {
                String xml = Files.readString(file, StandardCharsets.UTF_8);
                // "@id/ becomes "@+id/, so aapt v1 creates any id that is referenced but not
                // defined; graph references follow the graphs into the xml type.
                Files.writeString(out, xml.replace("\"@id/", "\"@+id/").replace("@navigation/", "@xml/"),
                        StandardCharsets.UTF_8);
            } else {
                Files.copy(file, out);
            }
        }
        return dest;
    }

    /**
     * Values: aapt2-only id tags rewritten; an attr that an earlier folder defined is dropped at the top
     * level and turned into a plain reference inside a declare-styleable.
     */
    void fixValues(Path in, Path out, Path folder) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        Document doc = factory.newDocumentBuilder().parse(in.toFile());
        NodeList ids = doc.getElementsByTagName("id");
        // Walked backwards because the NodeList is live: each rename drops an element from it, so
        // a forward walk would skip every other id.
        for (int i = ids.getLength() - 1; i >= 0; i--) {
            Element id = (Element) doc.renameNode(ids.item(i), null, "item");
            id.setAttribute("type", "id");
        }
        NodeList attrList = doc.getElementsByTagName("attr");
        List<Element> attrs = new ArrayList<>();
        // Copied out first, because removing attrs below would shift the live list.
        for (int i = 0; i < attrList.getLength(); i++) attrs.add((Element) attrList.item(i));
        for (Element attr : attrs) {
            String name = attr.getAttribute("name");
            if (name.startsWith("android:")) {
                // A framework attr is never owned or dropped here; only its format goes.
                attr.removeAttribute("format");
                continue;
            }
            boolean topLevel = attr.getParentNode() == doc.getDocumentElement();
            // A nested attr with no format and no children is already a plain reference, so it
            // stays and claims nothing.
            if (!topLevel && !attr.hasAttribute("format") && !hasElementChild(attr)) continue;
            Path owner = attrOwners.putIfAbsent(name, folder);
            // Example: 002-a defines attr "tint". In 003-b a top-level <attr name="tint"
            // format="color"/> is removed, while inside a declare-styleable it becomes <attr
            // name="tint"/>, losing any enum or flag children. A redefinition inside the owning
            // folder is left alone.
            if (owner != null && !owner.equals(folder) && topLevel) {
                doc.getDocumentElement().removeChild(attr);
            } else if (owner != null && !owner.equals(folder)) {
                attr.removeAttribute("format");
                while (attr.getFirstChild() != null) attr.removeChild(attr.getFirstChild());
            }
        }
        TransformerFactory.newInstance().newTransformer().transform(new DOMSource(doc), new StreamResult(out.toFile()));
    }

    static boolean hasElementChild(Element element) {
        for (Node n = element.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n.getNodeType() == Node.ELEMENT_NODE) return true;
        }
        return false;
    }

    static String manifestPackage(Path manifest) throws IOException {
        if (!Files.exists(manifest)) return null;
        // Takes the first package="..." in the raw text; with no match, or no manifest, the result
        // is null.
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    void runAapt(List<Path> resDirs, Set<String> packages) throws Exception {
        Path gen = work.resolve("gen");
        // Rebuilt from scratch, so addNavigationClass sees only this run's R.java files.
        deleteTree(gen);
        Files.createDirectories(gen);
        // -m puts each R.java under its package folders in gen, and -F writes the resource apk
        // that the test config points to.
        List<String> cmd = new ArrayList<>(Arrays.asList("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", project.resolve("src/main/AndroidManifest.xml").toString(), "-I", FRAMEWORK_RES,
                "-J", gen.toString(), "-F", work.resolve("resources.ap_").toString()));
        // One -S for each copied folder, in copy order.
        for (Path dir : resDirs) {
            cmd.add("-S");
            cmd.add(dir.toString());
        }
        if (!packages.isEmpty()) {
            cmd.add("--extra-packages");
            cmd.add(String.join(":", packages));
        }
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // The output is drained before waitFor, so aapt cannot stall on a full pipe;
        // redirectErrorStream merges stderr into it.
        try (InputStream in = p.getInputStream()) {
            in.transferTo(output);
        }
        if (p.waitFor() != 0) {
            System.err.println(output.toString(StandardCharsets.UTF_8));
            throw new IllegalStateException("aapt failed");
        }
    }

    /** aapt v1 has no navigation type: the graphs went in as xml; R.navigation repeats their ids. */
    void addNavigationClass(Path gen) throws IOException {
        if (navigationNames.isEmpty()) return;
        List<Path> rFiles;
        try (Stream<Path> walk = Files.walk(gen)) {
            // One R.java per package: the app's and each extra package's.
            rFiles = walk.filter(f -> f.getFileName().toString().equals("R.java")).toList();
        }
        for (Path r : rFiles) {
            String text = Files.readString(r);
            StringBuilder navigation = new StringBuilder("    public static final class navigation {\n");
            for (String name : navigationNames) {
                // The lazy [^}]*? stops at the first '}', so the id is looked up only inside class
                // xml; a name not found there gets no line.
                Matcher m = Pattern.compile("class xml \\{[^}]*?int " + name + "=(0x[0-9a-f]+);").matcher(text);
                if (m.find()) {
                    navigation.append("        public static final int ").append(name).append('=')
                            .append(m.group(1)).append(";\n");
                }
            }
            navigation.append("    }\n}\n");
            // Keeps everything before the file's last '}' and appends the new class, whose "}\n}"
            // closes it and then the outer R.
            Files.writeString(r, text.substring(0, text.lastIndexOf('}')) + navigation);
        }
    }

    void writeTestConfig(Path file) throws IOException {
        Files.createDirectories(file.getParent());
        // The paths are absolute because main made project and work absolute.
        Files.writeString(file, "android_merged_manifest=" + project.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + work.resolve("resources.ap_") + "\n"
                + "android_custom_package=" + APP_PACKAGE + "\n");
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> walk = Files.walk(dir)) {
            // The reverse order puts every child before its folder, so each folder is empty by the
            // time it is deleted.
            for (Path p : walk.sorted((a, b) -> b.compareTo(a)).toList()) Files.delete(p);
        }
    }
}

/*
 * Rewrites class references inside the jar named by the first argument, in place. The static
 * CLASSES table and the prefix rule in map() decide each new name. main streams every entry into a
 * sibling ".relocated" file. Only ".class" entries go through ASM's ClassRemapper, with a Remapper
 * that delegates to map(); all other entries are written unchanged. The finished file then
 * replaces the original jar.
 */
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

/**
 * Build step (run by build/resources.sh): rewrites a library jar compiled against the old Android support
 * library so that it names the AndroidX classes instead, as Jetifier does for an Android build.
 * Usage: java -cp "target/tools/*" build/Relocate.java classes.jar
 */
public class Relocate {
    /**
     * Keys and values are JVM internal names with slashes, and only outer classes are listed;
     * map() matches nested classes through their outer name.
     */
    private static final Map<String, String> CLASSES = new HashMap<>();

    static {
        CLASSES.put("android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat");
        CLASSES.put("android/support/v4/content/res/ResourcesCompat", "androidx/core/content/res/ResourcesCompat");
        CLASSES.put("android/support/v4/graphics/ColorUtils", "androidx/core/graphics/ColorUtils");
        CLASSES.put("android/support/v4/graphics/drawable/DrawableCompat", "androidx/core/graphics/drawable/DrawableCompat");
        CLASSES.put("android/support/v4/util/SimpleArrayMap", "androidx/collection/SimpleArrayMap");
        CLASSES.put("android/support/v4/view/animation/PathInterpolatorCompat", "androidx/core/view/animation/PathInterpolatorCompat");
        CLASSES.put("android/support/v7/widget/AppCompatEditText", "androidx/appcompat/widget/AppCompatEditText");
        CLASSES.put("android/support/v7/widget/TintTypedArray", "androidx/appcompat/widget/TintTypedArray");
        CLASSES.put("android/support/v7/widget/GridLayoutManager", "androidx/recyclerview/widget/GridLayoutManager");
        CLASSES.put("android/support/v7/widget/LinearLayoutManager", "androidx/recyclerview/widget/LinearLayoutManager");
        CLASSES.put("android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView");
        CLASSES.put("android/support/v4/view/NestedScrollingChild", "androidx/core/view/NestedScrollingChild");
        CLASSES.put("android/support/v4/view/NestedScrollingChildHelper", "androidx/core/view/NestedScrollingChildHelper");
        CLASSES.put("android/support/v4/view/NestedScrollingParent", "androidx/core/view/NestedScrollingParent");
        CLASSES.put("android/support/v4/view/NestedScrollingParentHelper", "androidx/core/view/NestedScrollingParentHelper");
        CLASSES.put("android/support/v4/view/ScrollingView", "androidx/core/view/ScrollingView");
        CLASSES.put("android/support/v4/view/ViewCompat", "androidx/core/view/ViewCompat");
        CLASSES.put("android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager");
        CLASSES.put("android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView");
        CLASSES.put("android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout");
        CLASSES.put("android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout");
    }

    /**
     * Returns the new internal name, or name itself when nothing matches. The annotation package
     * moves as a whole by prefix, so "android/support/annotation/NonNull" becomes
     * "androidx/annotation/NonNull"; every other class needs an exact table entry.
     */
    static String map(String name) {
        if (name.startsWith("android/support/annotation/")) {
            return "androidx/annotation/" + name.substring("android/support/annotation/".length());
        }
        // For a nested class, the part from the first '$' is kept:
        // "android/support/v7/widget/RecyclerView$Adapter" looks up
        // "android/support/v7/widget/RecyclerView" and returns
        // "androidx/recyclerview/widget/RecyclerView$Adapter".
        int nested = name.indexOf('$');
        String outer = nested < 0 ? name : name.substring(0, nested);
        String mapped = CLASSES.get(outer);
        return mapped == null ? name : mapped + (nested < 0 ? "" : name.substring(nested));
    }

    public static void main(String[] args) throws Exception {
        Path jar = Paths.get(args[0]);
        Path out = Paths.get(args[0] + ".relocated");
        // ASM calls map for every internal name in a class, including those inside descriptors and
        // signatures.
        Remapper remapper = new Remapper() {
            @Override
            public String map(String internalName) {
                return Relocate.map(internalName);
            }
        };
        try (ZipFile in = new ZipFile(jar.toFile());
             ZipOutputStream zip = new ZipOutputStream(Files.newOutputStream(out))) {
            for (ZipEntry entry : java.util.Collections.list(in.entries())) {
                byte[] data;
                try (InputStream stream = in.getInputStream(entry)) {
                    ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                    stream.transferTo(buffer);
                    data = buffer.toByteArray();
                }
                if (entry.getName().endsWith(".class")) {
                    // With flags 0, frames and max stack sizes are copied as read rather than
                    // recomputed, so no class hierarchy has to be loadable. Renaming leaves
                    // instruction sizes unchanged.
                    ClassWriter writer = new ClassWriter(0);
                    new ClassReader(data).accept(new ClassRemapper(writer, remapper), 0);
                    data = writer.toByteArray();
                }
                // A fresh entry carrying only the name is used because the read entry would bring
                // its old sizes and checksum, which no longer fit rewritten class bytes.
                zip.putNextEntry(new ZipEntry(entry.getName()));
                zip.write(data);
                zip.closeEntry();
            }
        }
        // Runs only after both files are closed. If any entry throws, this move is skipped and the
        // original jar stays as it was.
        Files.move(out, jar, StandardCopyOption.REPLACE_EXISTING);
    }
}

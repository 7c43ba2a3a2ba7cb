/*
 * Provides a Robolectric shadow for ARouter's ClassUtils.getFileNameByPackageName. It turns the
 * package name into a resource path and asks the class loader for every class path root that holds
 * it, whether a jar or a directory. It collects the names of the entries directly inside and
 * returns the fully qualified names of the .class files among them. Duplicates across roots
 * collapse in the set.
 */
package top.dorlatec.edgefix.testing;

import android.content.Context;

import com.alibaba.android.arouter.utils.ClassUtils;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.jar.JarEntry;

/**
 * Robolectric has no APK dex files for ARouter to scan for its generated route classes: this lists
 * them from the class path instead, so the routes that arouter-compiler made reach ARouter.
 */
@Implements(ClassUtils.class)
public class ShadowClassUtils {

    @Implementation
    public static Set<String> getFileNameByPackageName(Context context, String packageName) throws Exception {
        Set<String> names = new HashSet<>();
        String path = packageName.replace('.', '/');
        // getResources returns one URL for each class path root holding the path, so classes split
        // across jars and directories are all found.
        Enumeration<URL> dirs = ShadowClassUtils.class.getClassLoader().getResources(path);
        while (dirs.hasMoreElements()) {
            URL url = dirs.nextElement();
            List<String> entries = new ArrayList<>();
            if ("jar".equals(url.getProtocol())) {
                for (JarEntry e : Collections.list(((JarURLConnection) url.openConnection()).getJarFile().entries())) {
                    // A jar lists all its entries, so only those under the package path are kept,
                    // with the prefix and its slash cut off.
                    if (e.getName().startsWith(path + "/")) entries.add(e.getName().substring(path.length() + 1));
                }
            } else {
                // list() gives null when the URL is not a readable directory, and that case is
                // treated as empty.
                String[] files = new File(url.toURI()).list();
                entries.addAll(Arrays.asList(files == null ? new String[0] : files));
            }
            for (String name : entries) {
                // Names still containing "/" belong to subpackages in a jar and are skipped.
                if (name.endsWith(".class") && !name.contains("/")) {
                    // Cuts the 6 characters of ".class", so "Foo.class" becomes packageName +
                    // ".Foo". Nested classes such as "Foo$Bar.class" are kept as well.
                    names.add(packageName + "." + name.substring(0, name.length() - 6));
                }
            }
        }
        return names;
    }
}

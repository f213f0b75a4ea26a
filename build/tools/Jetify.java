import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.File;
import java.util.Set;

/**
 * Build-time tool: runs the served jetifier (com.android.tools.build.jetifier:jetifier-processor) with its
 * default mapping over a library, so that its references to android.support.* become androidx.*.
 * usage: java -cp <jetifier-processor and its dependencies> Jetify.java <in.aar> <out.aar>
 */
public class Jetify {
    public static void main(String[] args) {
        // config, reversed, rewritingSupportLib, useFallbackIfTypeIsMissing, allowAmbiguousPackages,
        // stripSignatures, dataBindingVersion
        Processor processor = Processor.Companion.createProcessor3(
                ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, false, null);
        processor.transform2(Set.of(new FileMapping(new File(args[0]), new File(args[1]))), true, false);
    }
}

/*
 * Runs a Gradle project script whose run() performs six steps in order through dynamic Groovy call
 * sites: the configurations block, the test dependencies, two Sync tasks named unzipKit and
 * copyServerLibs, the test task, and a resolution strategy applied to every configuration. Each
 * step passes a closure object that the project runs. Call sites are fetched by index from a names
 * table filled in $createCallSiteArray_1, so each index used in run() must match the name in that
 * slot.
 */
import groovy.lang.MetaClass;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;
import org.gradle.api.internal.project.ProjectScript;
import org.gradle.api.tasks.Sync;
import org.gradle.internal.UncheckedException;
import org.gradle.internal.classpath.Instrumented;
import org.gradle.internal.scripts.ScriptOrigin;

public class BuildScript extends ProjectScript implements ScriptOrigin {

    private static final String originalClassName = "_BuildScript_";

    private static final String contentSignature = "56d8edfe0fd7b847016573de15eb3945";

    private static ClassInfo $staticClassInfo;

    public static transient boolean __$stMC;

    /**
     * Cleared by the garbage collector under memory pressure, after which $getCallSiteArray
     * rebuilds the array.
     */
    private static SoftReference $callSiteArray;

    public String getOriginalClassName() {
        return BuildScript.originalClassName;
    }

    public String getContentHash() {
        return BuildScript.contentSignature;
    }

    public BuildScript() {
        super();
        // Fills the call-site cache before run() needs it.
        $getCallSiteArray();
    }

    public Object run() {
        try {
            CallSite[] sites = $getCallSiteArray();
            sites[0].callCurrent(this, new ServerLibsClosure(this, this));
            sites[1].callCurrent(this, new TestDependenciesClosure(this, this));
            // The closures for copyServerLibs and test read unzipKit as a property, so unzipKit is
            // created first.
            sites[2].callCurrent(this, ScriptBytecodeAdapter.createMap(new Object[]{"type", Sync.class}), "unzipKit", new KitDistClosure(this, this));
            sites[3].callCurrent(this, ScriptBytecodeAdapter.createMap(new Object[]{"type", Sync.class}), "copyServerLibs", new CopyServerLibsClosure(this, this));
            sites[4].callCurrent(this, new TestTaskClosure(this, this));
            // Index 6 reads configurations, and index 5 calls all on it, so the resolution
            // strategy closure runs for each configuration.
            return sites[5].call(sites[6].callGroovyObjectGetProperty(this), new ResolutionStrategyClosure(this, this));
        } catch (Throwable t) {
            // Rethrows any failure unchecked, so run() needs no throws clause.
            throw UncheckedException.throwAsUncheckedException(t);
        }
    }

    protected MetaClass $getStaticMetaClass() {
        // Subclasses go through initMetaClass, and only this exact class uses the cached
        // ClassInfo.
        if (this.getClass() != BuildScript.class) {
            return ScriptBytecodeAdapter.initMetaClass(this);
        } else {
            ClassInfo info = $staticClassInfo;
            if (info == null) {
                info = $staticClassInfo = ClassInfo.getClassInfo(this.getClass());
            }

            return info.getMetaClass();
        }
    }

    private static void $createCallSiteArray_1(String[] names) {
        names[0] = "configurations";
        names[1] = "dependencies";
        names[2] = "task";
        names[3] = "task";
        names[4] = "test";
        names[5] = "all";
        names[6] = "configurations";
    }

    private static CallSiteArray $createCallSiteArray() {
        // Size 7 covers indices 0 to 6, which run() uses.
        String[] names = new String[7];
        $createCallSiteArray_1(names);
        return new CallSiteArray(BuildScript.class, names);
    }

    // Call sites are cached softly and rebuilt once collected.
    private static CallSite[] $getCallSiteArray() {
        CallSiteArray array;
        if ($callSiteArray == null || (array = (CallSiteArray) $callSiteArray.get()) == null) {
            array = $instrumentedCallSiteArray();
            $callSiteArray = new SoftReference<>(array);
        }

        return array.array;
    }

    private static CallSiteArray $instrumentedCallSiteArray() {
        CallSiteArray array = $createCallSiteArray();
        Instrumented.groovyCallSites(array);
        return array;
    }

}

import groovy.lang.Closure;
import groovy.lang.MetaClass;
import groovy.transform.Generated;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.GStringImpl;
import org.codehaus.groovy.runtime.GeneratedClosure;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;
import org.gradle.internal.classpath.Instrumented;
import org.gradle.internal.scripts.ScriptOrigin;

public final class TestTaskClosure extends Closure implements GeneratedClosure, ScriptOrigin {

    private static final String originalClassName = "_BuildScript_$_run_closure5";

    private static final String contentSignature = "229620d140e3e54bc1370bbcec385af4";

    private static ClassInfo $staticClassInfo;

    public static transient boolean __$stMC;

    private static SoftReference $callSiteArray;

    public String getOriginalClassName() {
        return TestTaskClosure.originalClassName;
    }

    public String getContentHash() {
        return TestTaskClosure.contentSignature;
    }

    public TestTaskClosure(Object _outerInstance, Object _thisObject) {
        super(_outerInstance, _thisObject);
        $getCallSiteArray();
    }

    public Object doCall(Object it) throws Throwable {
        CallSite[] sites = $getCallSiteArray();
        ScriptBytecodeAdapter.setGroovyObjectProperty("512m", TestTaskClosure.class, this, "maxHeapSize");
        ScriptBytecodeAdapter.setGroovyObjectProperty(8, TestTaskClosure.class, this, "maxParallelForks");
        sites[0].callCurrent(this, sites[1].callGroovyObjectGetProperty(this));
        sites[2].callCurrent(this, "JAVA_HOME", sites[3].callGetProperty(sites[4].callGroovyObjectGetProperty(this)));
        return sites[5].callCurrent(this, "kitInstallationPath", new GStringImpl(new Object[]{sites[6].callGetProperty(sites[7].callGroovyObjectGetProperty(this)), sites[8].callGetProperty(sites[9].callCurrent(this, ":clustered:ehcache-clustered")), sites[10].callGetProperty(sites[11].callGroovyObjectGetProperty(this))}, new String[]{"", "/", "-", "-kit"}));
    }

    @Generated
    public Object doCall() throws Throwable {
        $getCallSiteArray();
        return this.doCall(null);
    }

    protected MetaClass $getStaticMetaClass() {
        if (this.getClass() != TestTaskClosure.class) {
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
        names[0] = "dependsOn";
        names[1] = "copyServerLibs";
        names[2] = "environment";
        names[3] = "javaHome";
        names[4] = "testJava";
        names[5] = "systemProperty";
        names[6] = "destinationDir";
        names[7] = "unzipKit";
        names[8] = "archivesBaseName";
        names[9] = "project";
        names[10] = "version";
        names[11] = "project";
    }

    private static CallSiteArray $createCallSiteArray() {
        String[] names = new String[12];
        $createCallSiteArray_1(names);
        return new CallSiteArray(TestTaskClosure.class, names);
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

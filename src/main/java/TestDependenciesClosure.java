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

public final class TestDependenciesClosure extends Closure implements GeneratedClosure, ScriptOrigin {

    private static final String originalClassName = "_BuildScript_$_run_closure2";

    private static final String contentSignature = "77843fea18ff73e2586f67f027f84ef0";

    private static ClassInfo $staticClassInfo;

    public static transient boolean __$stMC;

    private static SoftReference $callSiteArray;

    public String getOriginalClassName() {
        return TestDependenciesClosure.originalClassName;
    }

    public String getContentHash() {
        return TestDependenciesClosure.contentSignature;
    }

    public TestDependenciesClosure(Object _outerInstance, Object _thisObject) {
        super(_outerInstance, _thisObject);
        $getCallSiteArray();
    }

    public Object doCall(Object it) throws Throwable {
        CallSite[] sites = $getCallSiteArray();
        sites[0].callCurrent(this, sites[1].callCurrent(this, ":clustered:ehcache-client"));
        sites[2].callCurrent(this, sites[3].callCurrent(this, ":clustered:ehcache-common"));
        sites[4].callCurrent(this, sites[5].callCurrent(this, ":ehcache-impl"));
        sites[6].callCurrent(this, sites[7].callCurrent(this, ":ehcache-xml"));
        sites[8].callCurrent(this, sites[9].callCurrent(this, ":ehcache-107"));
        sites[10].callCurrent(this, new GStringImpl(new Object[]{sites[11].callGroovyObjectGetProperty(this)}, new String[]{"org.terracotta.internal:client-runtime:", ""}));
        sites[12].callCurrent(this, new GStringImpl(new Object[]{sites[13].callGroovyObjectGetProperty(this)}, new String[]{"org.terracotta:runnel:", ""}));
        sites[14].callCurrent(this, new GStringImpl(new Object[]{sites[15].callGroovyObjectGetProperty(this)}, new String[]{"org.terracotta:lease-api:", ""}));
        sites[16].callCurrent(this, new GStringImpl(new Object[]{sites[17].callGroovyObjectGetProperty(this)}, new String[]{"javax.cache:cache-tests:", ""}), new CacheTestsExcludeClosure(this, this.getThisObject()));
        sites[18].callCurrent(this, new GStringImpl(new Object[]{sites[19].callGroovyObjectGetProperty(this)}, new String[]{"javax.cache:cache-tests:", ":tests"}), new CacheTestsTestsExcludeClosure(this, this.getThisObject()));
        sites[20].callCurrent(this, sites[21].callCurrent(this, ":ehcache-management"));
        sites[22].callCurrent(this, new GStringImpl(new Object[]{sites[23].callGroovyObjectGetProperty(this)}, new String[]{"org.terracotta.management:nms-entity-client:", ""}));
        sites[24].callCurrent(this, new GStringImpl(new Object[]{sites[25].callGroovyObjectGetProperty(this)}, new String[]{"org.terracotta.management:nms-agent-entity-client:", ""}));
        sites[26].callCurrent(this, new GStringImpl(new Object[]{sites[27].callGroovyObjectGetProperty(this)}, new String[]{"org.terracotta:terracotta-utilities-port-chooser:", ""}));
        sites[28].callCurrent(this, new GStringImpl(new Object[]{sites[29].callGroovyObjectGetProperty(this)}, new String[]{"org.terracotta:galvan-platform-support:", ""}), new PortChooserExcludeClosure(this, this.getThisObject()));
        return sites[30].callCurrent(this, new GStringImpl(new Object[]{sites[31].callGroovyObjectGetProperty(this)}, new String[]{"javax.cache:cache-api:", ""}));
    }

    @Generated
    public Object doCall() throws Throwable {
        $getCallSiteArray();
        return this.doCall(null);
    }

    protected MetaClass $getStaticMetaClass() {
        if (this.getClass() != TestDependenciesClosure.class) {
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
        names[0] = "testImplementation";
        names[1] = "project";
        names[2] = "testImplementation";
        names[3] = "project";
        names[4] = "testImplementation";
        names[5] = "project";
        names[6] = "testImplementation";
        names[7] = "project";
        names[8] = "testImplementation";
        names[9] = "project";
        names[10] = "testImplementation";
        names[11] = "terracottaCoreVersion";
        names[12] = "testImplementation";
        names[13] = "terracottaPlatformVersion";
        names[14] = "testImplementation";
        names[15] = "terracottaPlatformVersion";
        names[16] = "testImplementation";
        names[17] = "jcacheTckVersion";
        names[18] = "testImplementation";
        names[19] = "jcacheTckVersion";
        names[20] = "testImplementation";
        names[21] = "project";
        names[22] = "testImplementation";
        names[23] = "terracottaPlatformVersion";
        names[24] = "testImplementation";
        names[25] = "terracottaPlatformVersion";
        names[26] = "testImplementation";
        names[27] = "terracottaUtilitiesVersion";
        names[28] = "testImplementation";
        names[29] = "terracottaPlatformVersion";
        names[30] = "testImplementation";
        names[31] = "jcacheVersion";
    }

    private static CallSiteArray $createCallSiteArray() {
        String[] names = new String[32];
        $createCallSiteArray_1(names);
        return new CallSiteArray(TestDependenciesClosure.class, names);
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

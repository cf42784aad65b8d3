/*
 * Checks the build configuration that Launcher.load gives :clustered:integration-test, and it
 * works only through the Gradle API. Before each test, makeBuild writes a gradle.properties with a
 * different value for each version and a small clustered distribution into a fresh temporary
 * folder. Each test then loads its own project from that folder. It either inspects configurations
 * and task settings, or runs tasks through a Launcher, which executes their dependencies first and
 * each task at most once.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.gradle.api.Project;
import org.gradle.api.artifacts.Configuration;
import org.gradle.api.artifacts.Dependency;
import org.gradle.api.artifacts.ExternalModuleDependency;
import org.gradle.api.artifacts.ProjectDependency;
import org.gradle.api.artifacts.result.ComponentSelectionDescriptor;
import org.gradle.api.artifacts.result.UnresolvedDependencyResult;
import org.gradle.api.tasks.testing.Test;
import org.gradle.internal.jvm.Jvm;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

public class BuildScriptTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private File root;

    private File kit;

    @Before
    public void makeBuild() throws Exception {
        root = folder.getRoot();
        // Each property gets its own value, such as core-1 or platform-2, so the coordinates
        // asserted later show which property fed which module. Launcher sets version on every
        // project and stores the rest as extra properties of the root project.
        Files.writeString(new File(root, "gradle.properties").toPath(), "version=1.2.3\nterracottaCoreVersion=core-1\n"
                + "terracottaPlatformVersion=platform-2\nterracottaUtilitiesVersion=utilities-3\njcacheTckVersion=tck-4\njcacheVersion=api-5\n");
        // Two files go under the clustered distribution's source directory. unzipKit must unpack
        // both, and old.jar must be gone after copyServerLibs.
        File dist = new File(root, "clustered/ehcache-clustered/src/main/dist");
        write(new File(dist, "server/bin/start.sh"), "start");
        write(new File(dist, "server/plugins/lib/old.jar"), "old");
        // This is where the kit is expected to be unpacked. Version 1.2.3 plus the kit classifier
        // that Launcher sets on the main distribution gives the ehcache-clustered-1.2.3-kit name.
        kit = new File(root, "clustered/integration-test/build/ehcache-kit/ehcache-clustered-1.2.3-kit");
    }

    private static void write(File file, String text) throws Exception {
        // Missing parent directories are created so that nested paths can be written directly.
        file.getParentFile().mkdirs();
        Files.writeString(file.toPath(), text);
    }

    @org.junit.Test
    public void testImplementationHoldsTheProjectsAndModules() throws Exception {
        Project project = Launcher.load(root);
        Set<String> projects = new HashSet<>();
        Map<String, ExternalModuleDependency> modules = new HashMap<>();
        // Project dependencies are recorded by path. Every other dependency is cast to an external
        // module, so a file dependency in testImplementation would throw ClassCastException here.
        for (Dependency dependency : project.getConfigurations().getByName("testImplementation").getDependencies()) {
            if (dependency instanceof ProjectDependency) {
                projects.add(((ProjectDependency) dependency).getDependencyProject().getPath());
            } else {
                ExternalModuleDependency module = (ExternalModuleDependency) dependency;
                // The key adds the first artifact's classifier when one is declared, so
                // cache-tests appears twice: once plain and once ending in :tests.
                String classifier = module.getArtifacts().isEmpty() ? "" : ":" + module.getArtifacts().iterator().next().getClassifier();
                modules.put(module.getGroup() + ":" + module.getName() + ":" + module.getVersion() + classifier, module);
            }
        }
        assertEquals(Set.of(":clustered:ehcache-client", ":clustered:ehcache-common", ":ehcache-impl", ":ehcache-xml",
                ":ehcache-107", ":ehcache-management"), projects);
        assertEquals(Set.of("org.terracotta.internal:client-runtime:core-1", "org.terracotta:runnel:platform-2",
                "org.terracotta:lease-api:platform-2", "javax.cache:cache-tests:tck-4", "javax.cache:cache-tests:tck-4:tests",
                "org.terracotta.management:nms-entity-client:platform-2", "org.terracotta.management:nms-agent-entity-client:platform-2",
                "org.terracotta:terracotta-utilities-port-chooser:utilities-3", "org.terracotta:galvan-platform-support:platform-2",
                "javax.cache:cache-api:api-5"), modules.keySet());
        // Each exclusion must be the only rule on its module, and it must match both group and
        // module name.
        assertExcludes(modules.get("javax.cache:cache-tests:tck-4"), "junit", "junit");
        assertExcludes(modules.get("javax.cache:cache-tests:tck-4:tests"), "junit", "junit");
        assertExcludes(modules.get("org.terracotta:galvan-platform-support:platform-2"), "org.terracotta", "terracotta-utilities-port-chooser");
        assertTrue(modules.get("javax.cache:cache-api:api-5").getExcludeRules().isEmpty());
    }

    private static void assertExcludes(ExternalModuleDependency module, String group, String name) {
        assertEquals(1, module.getExcludeRules().size());
        assertEquals(group, module.getExcludeRules().iterator().next().getGroup());
        assertEquals(name, module.getExcludeRules().iterator().next().getModule());
    }

    @org.junit.Test
    public void unzipKitUnpacksTheKitOfTheClusteredDistribution() throws Exception {
        Project project = Launcher.load(root);
        // A fresh Launcher keeps its own set of executed tasks, so nothing from another test
        // suppresses this run.
        new Launcher().execute(project.getTasks().getByName("unzipKit"));
        assertEquals("start", Files.readString(new File(kit, "server/bin/start.sh").toPath()));
        assertTrue(new File(kit, "server/plugins/lib/old.jar").isFile());
    }

    @org.junit.Test
    public void copyServerLibsSyncsTheServerLibsIntoTheKit() throws Exception {
        Project project = Launcher.load(root);
        File lib = folder.newFile("plugin.jar");
        // The jar is added as a file dependency of serverLibs before execution, which makes it the
        // only server lib that copyServerLibs can find.
        project.getDependencies().add("serverLibs", project.files(lib));
        new Launcher().execute(project.getTasks().getByName("copyServerLibs"));
        // Only plugin.jar remains, so old.jar from the unpacked kit was removed. start.sh, which
        // only unzipKit puts there, shows that unzipKit ran first and that only the lib directory
        // was replaced.
        assertEquals(Set.of("plugin.jar"), Set.of(new File(kit, "server/plugins/lib").list()));
        assertTrue(new File(kit, "server/bin/start.sh").isFile());
    }

    @org.junit.Test
    public void testTaskRunsAgainstTheUnpackedKit() throws Exception {
        Project project = Launcher.load(root);
        Test test = (Test) project.getTasks().getByName("test");
        assertEquals("512m", test.getMaxHeapSize());
        assertEquals(8, test.getMaxParallelForks());
        assertTrue(test.getDependsOn().contains(project.getTasks().getByName("copyServerLibs")));
        // Both values are compared as strings because the environment and system property maps
        // hold Objects.
        assertEquals(Jvm.current().getJavaHome().toString(), test.getEnvironment().get("JAVA_HOME").toString());
        assertEquals(kit.toString(), test.getSystemProperties().get("kitInstallationPath").toString());
    }

    @org.junit.Test
    public void junitWithTheCveIsSubstitutedInEveryConfiguration() throws Exception {
        Project project = Launcher.load(root);
        // Version 4.12 is replaced by 4.13.1 with the CVE as the reason, while 4.13 stays as
        // requested.
        assertEquals("junit:junit:4.13.1 requested,CVE-2020-15250", attempted(project, "4.12"));
        assertEquals("junit:junit:4.13 requested", attempted(project, "4.13"));
    }

    private static String attempted(Project project, String version) {
        // Each version gets a new configuration, such as junit4.12. This keeps the two checks
        // apart and shows that the substitution also reaches configurations created after the
        // script ran.
        Configuration configuration = project.getConfigurations().create("junit" + version);
        project.getDependencies().add(configuration.getName(), "junit:junit:" + version);
        // The cast expects resolution to fail, which leaves the attempted selection and its
        // reasons as the only thing to inspect.
        UnresolvedDependencyResult result = (UnresolvedDependencyResult) configuration.getIncoming().getResolutionResult()
                .getAllDependencies().iterator().next();
        // The display name and reason descriptions are joined with commas, for example
        // "junit:junit:4.13.1 requested,CVE-2020-15250".
        return result.getAttempted().getDisplayName() + " " + result.getAttemptedReason().getDescriptions().stream()
                .map(ComponentSelectionDescriptor::getDescription).collect(Collectors.joining(","));
    }
}

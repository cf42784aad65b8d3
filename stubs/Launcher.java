// Stand-in for the gradle command line and for the rest of the multi-project build (see the
// README): it makes the projects that the build script names with Gradle's ProjectBuilder,
// loads BuildScript into :clustered:integration-test and executes the named tasks in
// dependency order. The server kit itself is not rebuilt.

import java.io.File;
import java.io.FileReader;
import java.io.Reader;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import org.gradle.api.Action;
import org.gradle.api.Project;
import org.gradle.api.Task;
import org.gradle.api.distribution.DistributionContainer;
import org.gradle.api.internal.project.ProjectInternal;
import org.gradle.internal.jvm.Jvm;
import org.gradle.testfixtures.ProjectBuilder;

public class Launcher {

    private static final String[] PROJECTS = {":clustered", ":clustered:ehcache-client", ":clustered:ehcache-common",
            ":clustered:ehcache-clustered", ":clustered:integration-test", ":ehcache-impl", ":ehcache-xml",
            ":ehcache-107", ":ehcache-management"};

    private final Set<Task> executed = new HashSet<>();

    public static void main(String[] args) throws Exception {
        Project project = load(new File(args[0]).getAbsoluteFile());
        Launcher launcher = new Launcher();
        for (int i = 1; i < args.length; i++) {
            launcher.execute(project.getTasks().getByName(args[i]));
        }
        // Gradle's services leave a thread that is not a daemon running.
        System.exit(0);
    }

    /** Makes the build under root and runs BuildScript on :clustered:integration-test, which it returns. */
    public static Project load(File root) throws Exception {
        Project rootProject = ProjectBuilder.builder().withProjectDir(root)
                .withGradleUserHomeDir(new File(root, "build/gradle-user-home")).build();
        Map<String, Project> projects = new HashMap<>();
        projects.put("", rootProject);
        for (String path : PROJECTS) {
            String parent = path.substring(0, path.lastIndexOf(':'));
            projects.put(path, ProjectBuilder.builder().withName(path.substring(parent.length() + 1))
                    .withParent(projects.get(parent)).withProjectDir(new File(root, path.substring(1).replace(':', '/'))).build());
        }
        Properties properties = new Properties();
        try (Reader reader = new FileReader(new File(root, "gradle.properties"))) {
            properties.load(reader);
        }
        for (String name : properties.stringPropertyNames()) {
            if (name.equals("version")) {
                projects.values().forEach(p -> p.setVersion(properties.getProperty(name)));
            } else {
                rootProject.getExtensions().getExtraProperties().set(name, properties.getProperty(name));
            }
        }
        Project clustered = projects.get(":clustered:ehcache-clustered");
        clustered.getPluginManager().apply("distribution");
        clustered.getExtensions().getByType(DistributionContainer.class).getByName("main").getDistributionClassifier().set("kit");
        Project project = projects.get(":clustered:integration-test");
        project.getPluginManager().apply("java");
        project.getExtensions().getExtraProperties().set("testJava", Jvm.current());
        BuildScript script = new BuildScript();
        script.init(project, ((ProjectInternal) project).getServices());
        script.run();
        return project;
    }

    /** Executes task once, after the tasks that it depends on, as gradle does. */
    public void execute(Task task) {
        if (!executed.add(task)) {
            return;
        }
        task.getTaskDependencies().getDependencies(task).forEach(this::execute);
        if (task.getInputs().getHasSourceFiles() && task.getInputs().getSourceFiles().isEmpty()) {
            System.out.println("> Task " + task.getPath() + " NO-SOURCE");
            return;
        }
        System.out.println("> Task " + task.getPath());
        task.getOutputs().getFiles().forEach(file -> file.getParentFile().mkdirs());
        for (Action<? super Task> action : task.getActions()) {
            action.execute(task);
        }
    }
}

// GIND stand-in.
package fr.belmerix.gind.modeler;

import fr.belmerix.gind.launcher.Configuration;

import io.dropwizard.Application;
import io.dropwizard.setup.Environment;

import java.io.File;
import java.util.Map;

public abstract class GenericModelerService extends Application<io.dropwizard.Configuration> {

	protected Map<String, Object> context;
	protected Configuration conf;
	protected Object application = this;

	public GenericModelerService(Map<String, Object> context) {
		this.context = context;
	}

	public abstract String getShortPath();

	public void boot(Configuration conf) throws Exception {
		this.conf = conf;
	}

	public File getYmlConfig() {
		return new File(conf.getProperties().getProperty("yml"));
	}

	@Override
	public void run(io.dropwizard.Configuration configuration, Environment environment) throws Exception {
	}
}

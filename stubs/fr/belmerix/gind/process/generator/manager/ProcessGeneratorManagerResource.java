// Plain GIND stand-in.
package fr.belmerix.gind.process.generator.manager;

import fr.belmerix.gind.launcher.Configuration;

import java.util.Map;

public class ProcessGeneratorManagerResource {

	public ProcessGeneratorManagerResource(Configuration conf, Object application, Map<String, Object> context) {
	}
}

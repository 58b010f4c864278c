// GIND stand-in.
package fr.belmerix.gind.launcher;

import java.net.URL;
import java.util.Properties;

import lombok.Getter;

public class Configuration {

	@Getter
	private Properties properties = new Properties();

	public Configuration(URL url) throws Exception {
		properties.load(url.openStream());
	}
}

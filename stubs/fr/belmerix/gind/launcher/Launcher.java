// GIND stand-in: the host.
package fr.belmerix.gind.launcher;

import fr.belmerix.gind.ioda.IodaStudiedSystemService;
import fr.belmerix.gind.users.model.GJaxbUser;

import java.io.File;

public class Launcher {

	public static void main(String[] args) throws Exception {
		GJaxbUser user = new GJaxbUser();
		user.setEmail(args[1]);
		user.setPassword(args[2]);
		IodaStudiedSystemService.create(user, new File(args[0]).toURI().toURL());
	}
}

// GIND stand-in.
package fr.belmerix.gind.users.model;

import lombok.Data;

@Data
public class GJaxbUser {
	private String email;
	private String password;
}

// GIND stand-in.
package fr.belmerix.gind.modeler.genericmodel;

import lombok.Data;

@Data
public class GJaxbProperty {
	private String name;
	private String value;
}

// GIND stand-in.
package fr.belmerix.gind.models.generic.modeler;

import fr.belmerix.gind.modeler.genericmodel.GJaxbProperty;

import java.util.List;

public class GenericModelHelper {

	public static GJaxbProperty createProperty(String name, String value) {
		GJaxbProperty property = new GJaxbProperty();
		property.setName(name);
		property.setValue(value);
		return property;
	}

	public static GJaxbProperty findProperty(String name, List<GJaxbProperty> properties) {
		return properties.stream().filter(property -> property.getName().equals(name)).findFirst().orElse(null);
	}
}

// GIND stand-in.
package fr.belmerix.gind.modeler.genericmodel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import lombok.Data;

@Data
public class GJaxbNode {
	private String id;
	private QName type;
	private List<String> role = new ArrayList<>();
	private List<GJaxbProperty> property = new ArrayList<>();
}

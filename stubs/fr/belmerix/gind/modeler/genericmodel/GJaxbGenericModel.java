// GIND stand-in.
package fr.belmerix.gind.modeler.genericmodel;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class GJaxbGenericModel {
	private List<GJaxbNode> node = new ArrayList<>();
	private List<GJaxbEdge> edge = new ArrayList<>();
}

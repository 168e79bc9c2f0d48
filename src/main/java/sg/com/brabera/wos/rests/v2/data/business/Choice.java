/*
 * Describes one choice by a string id and string solution codes: one default, one reference and a
 * list. Nothing here checks that the default or reference code appears in the list. The setter
 * keeps the caller's list reference, so later edits to that list show through the getter.
 */
package sg.com.brabera.wos.rests.v2.data.business;

import java.util.List;

public class Choice {
	private String choiceId;
	private String defaultSolutionCode;
	private String referenceSolutionCode;
	private List<String> choiceSolutions;
	
	public String getChoiceId() {
		return choiceId;
	}
	public void setChoiceId(String choiceId) {
		this.choiceId = choiceId;
	}
	public String getDefaultSolutionCode() {
		return defaultSolutionCode;
	}
	public void setDefaultSolutionCode(String defaultSolutionCode) {
		this.defaultSolutionCode = defaultSolutionCode;
	}
	public String getReferenceSolutionCode() {
		return referenceSolutionCode;
	}
	public void setReferenceSolutionCode(String referenceSolutionCode) {
		this.referenceSolutionCode = referenceSolutionCode;
	}
	public List<String> getChoiceSolutions() {
		return choiceSolutions;
	}
	public void setChoiceSolutions(List<String> choiceSolutions) {
		this.choiceSolutions = choiceSolutions;
	}
}

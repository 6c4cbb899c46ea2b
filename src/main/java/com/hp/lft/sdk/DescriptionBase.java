/*
 * Extends property descriptions with an optional index, an index type and a list of visual
 * relations. An instance is built either with the no-argument constructor plus setters or through
 * the nested builder. The builder's self-typed Init base lets subclass builders chain index and
 * vri calls and still get their own type back. cloneTo first lets the parent copy its part, then
 * copies index and index type, and hands the relations to DescriptionWithVriCloner.
 */
package com.hp.lft.sdk;

import com.hp.lft.sdk.internal.DescriptionWithVri;
import com.hp.lft.sdk.internal.DescriptionWithVriCloner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DescriptionBase extends PropertiesDescription implements DescriptionWithVri  {
	/**
	 * Get Index. 
	 * 
	 * @return Get Index
	 */
	public Integer getIndex() {
		return index;
	}

	public void setIndex(Integer index) {
		this.index = index;
	}

	private Integer index;
	private String indexType;
	private List<VisualRelation> vri;
	
	protected void setIndexType(String indexType) {
		this.indexType = indexType;
	}

	/**
	 * Takes index and vri from the builder; indexType is not set here and stays null unless a
	 * subclass calls setIndexType.
	 */
	protected DescriptionBase(Init<?> init) {
		super();
		this.setIndex(init.index);
		this.setVRI(init.vri);
	}
	
	public DescriptionBase() {
		super();
	}

	/**
	 * Get IndexType. 
	 * 
	 * @return IndexType
	 */
	public String getIndexType() {
		return indexType;
	}

	@Override
	public List<VisualRelation> getVRI() {
		return this.vri;
	}
	
	@Override
	public void setVRI(List<VisualRelation> visualRelations) {
		// The list is stored as passed, so later changes by the caller show through, unlike the
		// varargs overload, which builds a new ArrayList.
		this.vri = visualRelations; 
	}

	@Override
	public void setVRI(VisualRelation... vriRelations) {
		this.vri = new ArrayList<VisualRelation>(Arrays.asList(vriRelations));
	}

	@Override
	protected void cloneTo(Object clonedObject) throws CloneNotSupportedException {
		super.cloneTo(clonedObject);
		DescriptionBase clonedDescription = (DescriptionBase) clonedObject;
		// copying the index property from 'this' to the cloned object
		clonedDescription.setIndex(this.getIndex());
		clonedDescription.setIndexType(this.getIndexType());
		DescriptionWithVriCloner.cloneTo(this, clonedDescription);
	}

	/**
	 * T is the concrete builder type, so new Builder().index(2).vri(r) still returns a Builder for
	 * further chaining.
	 */
	protected static abstract class Init<T extends Init<T>> {
		private Integer index;
		private List<VisualRelation> vri;
		
		protected abstract T self();
		
		public T index(Integer index) {
			this.index = index;
			return self();
		}
		
		public T vri(List<VisualRelation> visualRelations) {
			this.vri = visualRelations;
			return self();
		}
		
		public T vri(VisualRelation... visualRelations) {
			this.vri = new ArrayList<VisualRelation>(Arrays.asList(visualRelations));
			return self();
		}
		
		/**
		 * Returns a plain DescriptionBase even from a subclass builder unless that builder
		 * overrides build.
		 */
		public DescriptionBase build() {
			return new DescriptionBase(this);
		}
	}
	
	public static class Builder extends Init<Builder> {
		@Override
		protected Builder self() {
			return this;
		}		
	}

}

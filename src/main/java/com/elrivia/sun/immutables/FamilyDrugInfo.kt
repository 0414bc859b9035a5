package com.elrivia.sun.immutables

import java.io.Serializable

/** A drug of the family shop's cart, handed to its detail page in an intent. */
class FamilyDrugInfo : Serializable

package com.elrivia.sun.vm.drug

/** A drug the maker renamed: the name now used and the old one. */
class DrugNameChange {
    var drugName: String = ""
    var newOldDrugName: String = ""
}

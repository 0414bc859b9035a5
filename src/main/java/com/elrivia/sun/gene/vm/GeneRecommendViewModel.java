package com.elrivia.sun.gene.vm;

import androidx.lifecycle.ViewModel;

/** The gene-recommend state of a Flutter page, held for the activity's lifetime. */
public class GeneRecommendViewModel extends ViewModel {
}

package com.elrivia.sun.module;

import com.elrivia.sun.dto.ApiDTO;
import com.elrivia.sun.dto.PageDTO;
import com.elrivia.sun.entity.DepartmentTag;
import com.elrivia.sun.entity.QuestionnaireSearchList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/** Suggestions while typing: the departments and disease tags a doctor can be searched by. */
public interface AutoComplete {

    /** The tags whose name holds keyword. */
    @GET("java/auto_complete/department")
    Call<ApiDTO<PageDTO<DepartmentTag>>> searchDepartment(@Query("keyword") String keyword);

    @GET("java/auto_complete/department")
    Call<ApiDTO<PageDTO<DepartmentTag>>> searchDepartmentAll();

    /** The diagnoses whose name holds keyword. */
    @GET("java/auto_complete/diagnosis")
    Call<ApiDTO<PageDTO<QuestionnaireSearchList>>> getDiagnosis(@Query("keyword") String keyword);
}

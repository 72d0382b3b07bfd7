/*
 * Builds a fixed questionnaire of three categories for describing a car and joins the answered
 * categories back into one text. buildQuestions creates new lists and question objects on every
 * call, with every box unchecked and every text empty. Callers fill in answers on that fresh
 * structure. joinResultTexts then collects each category's resultText.
 */
package app.promotion.remote

import kr.mimevik.heydealer.remote.model.InspectionQuestionCategoryResponse
import kr.mimevik.heydealer.remote.model.InspectionQuestionResponse

object InspectionQuestions {
    /**
     * The first category has four or five questions. The extended-warranty Description is added
     * third only when withExtendedWarranty is true, so later questions shift by one position. For
     * example, the audio tuning question sits at index 2 when the flag is false and at index 3
     * when it is true.
     */
    fun buildQuestions(withExtendedWarranty: Boolean): List<InspectionQuestionCategoryResponse> {
        val partialQuestions = buildList<InspectionQuestionResponse> {
        	// 1
        	add(
        		InspectionQuestionResponse.Check(
        			label = "차 내에서 흡연하지 않음",
        			isChecked = false
        		)
        	)
        	
        	// 2
        	add(
        		InspectionQuestionResponse.Check(
        			label = "블랙박스 2채널 포함하여 판매",
        			isChecked = false
        		)
        	)
        	
        	// 3
        	if (withExtendedWarranty) {
        		add(
        			InspectionQuestionResponse.Description(
        				label = "보증연장 상품 추가 구매",
        				description = "추가 구매한 <b>보증상품</b>에 대해 알려주세요.",
        				hint = "기본 보증 외 추가로 구매한 경우만 해당\nex) 벤츠, BMW 워런티 플러스 가입\nex) 엔진 미션 5년 20만Km로 연장",
        				text = "",
        				isChecked = false
        			)
        		)
        	}
        	
        	// 4
        	add(
        		InspectionQuestionResponse.Description(
        			label = "오디오 튜닝",
        			description = "<b>어떤 튜닝</b> 을 하셨나요?",
        			hint = "ex) 스피커 알갈이\nex) B&W 오디오튜닝 400만원",
        			text = "",
        			isChecked = false
        		)
        	)
        	
        	// 5
        	add(
        		InspectionQuestionResponse.Description(
        			label = "퍼포먼스 튜닝 (엔진, 흡배기)",
        			description = "<b>어떤 튜닝</b> 을 하셨나요?",
        			hint = "ex) 350마력 터빈업\nex) 풀배기 시스템 장착",
        			text = "",
        			isChecked = false
        		)
        	)
        	
        }
        
        // The order is fixed: two Check categories with question lists, then one free-text
        // Description category. Each category starts with isAllExcept false, so nothing is
        // pre-answered.
        return listOf(
        		InspectionQuestionCategoryResponse.Check(
        			category = "내 차 장점",
        			title = "내 차 장점은 무엇인가요?",
        			questions = partialQuestions,
        			allExceptText = "😥 아무것도 해당되지 않아요",
        			isAllExcept = false
        		),
        		InspectionQuestionCategoryResponse.Check(
        			category="최근 정비",
        			title = "최근 어떤 정비를 하셨나요?",
        			questions = listOf(
        				// 1
        				InspectionQuestionResponse.Description(
        					label = "소모품 교환",
        					description = "<b>언제, 어떤 소모품을 교환</b> 하셨나요?",
        					hint = "ex) 2달 전 엔진오일 교체",
        					text = "",
        					isChecked = false
        				),
        				// 2
        				InspectionQuestionResponse.Description(
        					label = "엔진·미션 등 주요부품 수리",
        					description = "<b>언제, 어떤 부품을 수리</b> 하셨나요?",
        					hint = "ex) 1달 전 배터리 교체",
        					text = "",
        					isChecked = false
        				)
        			),
        			allExceptText = "🙃 최근 정비이력이 없어요",
        			isAllExcept = false
        		),
        		InspectionQuestionCategoryResponse.Description(
        			category = "운행 중 이상 증상",
        			title = "혹시, 운행 중 이상 증상은 없나요?",
        			hint = "ex) 하체에서 찌그덕 소리가 나요.\nex) 브레이크를 밟을 때 진동이 있어요.",
        			text = "",
        			allExceptText = "😎 이상 증상 없이 정상이에요",
        			isAllExcept = false
        		)
        )
    }
    
    
    /**
     * Categories whose resultText is null are dropped, and the rest are separated by a blank line.
     * For example, "A", null, "B" gives "A\n\nB". An empty list or all-null texts give an empty
     * string.
     */
    fun joinResultTexts(inspectionQuestionCategories: List<InspectionQuestionCategoryResponse>): String {
    	return inspectionQuestionCategories
    		.mapNotNull { category ->
    			category.resultText
    		}
    		.joinToString("\n\n")
    }

}
